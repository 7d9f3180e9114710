/*
 * Wraps one Report in a DriveReportRequest protobuf that pairs an AppInfo header built from this
 * message with the report's own DriveReport conversion.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

import com.google.protobuf.Message;

import pl.lorletix.messages.AppInfo;
import pl.lorletix.proto.messages.DriveReport;
import pl.lorletix.proto.messages.DriveReportRequest;
import pl.lorletix.proto.messages.DriveReportRequestBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

/**
 * Report message
 */
public class ReportMessage extends NetworkMessage {

	Report report;

	/**
	 * The report is kept by reference and converted only when createProtobufObject runs, so later
	 * changes to it are sent. SOCKET_KAFKA is set for every instance.
	 */
	public ReportMessage(Report report) {
		this.report = report;
		setCommunicationType(CommunicationType.SOCKET_KAFKA);
	}

	@Override
	public Message createProtobufObject() {
		DriveReportRequestBuilder m = DriveReportRequest.newBuilder();

		m.setHeader((AppInfo) new Header(this).createProtobufObject());
		// report must be non-null, and Report's own preconditions on places and lists apply at
		// this call.
		m.setReport((DriveReport) report.createProtobufObject());

		return m.build();
	}
}
