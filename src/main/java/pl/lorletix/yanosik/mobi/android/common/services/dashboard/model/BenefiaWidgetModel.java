/*
 * Holds the state of one dashboard widget, parsed from a BenefiaMessage protobuf payload and
 * exposed through the DashboardState accessors. load fills the fields from server data: it adds a
 * locally stored section count to the received one and passes the secret through
 * DataEncryptor.decrypt. The Parcel constructor and writeToParcel carry the same six fields in the
 * same order. The current value comes from preferences when the user is logged in. Otherwise it
 * comes from the user profile of the gamification widget model that DashboardService loads.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.BenefiaMessage;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DataEncryptor;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GamificationUserProfile;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;

public class BenefiaWidgetModel extends WidgetModel implements Parcelable, DashboardState {

	private String aztecCode;
	private int sectionPoiCount;
	private long leftPotSize;
	private String secret;
	private int sectionLevel;
	private long secondaryPotSize;

	public BenefiaWidgetModel() {
		super();
		// These defaults hold until load or the Parcel constructor overwrites them; aztecCode
		// starts empty rather than null before any load.
		this.secret = "Secret";
		this.aztecCode = "";
		setWidgetType(DashboardWidget2.BENEFIA);
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; changing one order without
	 * the other assigns values to the wrong fields.
	 */
	protected BenefiaWidgetModel(Parcel in) {
		aztecCode = in.readString();
		sectionPoiCount = in.readInt();
		leftPotSize = in.readLong();
		secret = in.readString();
		sectionLevel = in.readInt();
		secondaryPotSize = in.readLong();
	}

	public static final Creator<BenefiaWidgetModel> CREATOR = new BenefiaWidgetModelCreator();

	@Override
	public void load(DashboardWidgetData dashboardWidgetData) throws InvalidProtocolBufferException {
		BenefiaMessage beneficentMessage = BenefiaMessage.parseFrom(dashboardWidgetData.getData());
		aztecCode = beneficentMessage.getAztecCode();
		// The target value is the server count plus the locally stored count. For example, 3 from
		// the message plus 2 stored under LOCAL_SECTION_COUNT gives getTargetValue 5.
		sectionPoiCount = beneficentMessage.getSectionPoiCount() + AppPreferences.getInt(PreferenceKey.LOCAL_SECTION_COUNT);
		// leftPotSize is taken from the message's distance field and feeds both getDescription and
		// getRemainingTime.
		leftPotSize = beneficentMessage.getDistance();
		// The secret is kept as DataEncryptor.decrypt returns it, so getSecret hands out the
		// decrypted form.
		secret = DataEncryptor.decrypt(beneficentMessage.getSecret());
		sectionLevel = beneficentMessage.getSectionLevel();
		secondaryPotSize = beneficentMessage.getSecondaryPotSize();
	}

	@Override
	public boolean isVisibleFor(NetworkMessage2 networkMessage, NetworkMessage requestMsg) {
		// This model reacts to no network response or request; both hooks return false for every
		// message.
		return false;
	}

	@Override
	public boolean isEnabledFor(NetworkMessage requestMsg) {
		return false;
	}

	@Override
	public String toString() {
		return "BenefiaWidgetModel{" + "aztec='" + aztecCode + '\'' + ", sectionPoiCount=" + sectionPoiCount + ", leftPotSize=" + leftPotSize +
				'}';
	}

	@Override
	public boolean isExpandable() {
		// getCurrentValue yields -1 when no distance is known, so expanding needs a known distance.
		// Zero counts as known.
		return getCurrentValue() >= 0;
	}

	@Override
	public boolean isDismissable() {
		return true;
	}

	@Override
	public int getTargetValue() {
		return sectionPoiCount;
	}

	@Override
	public int getCurrentValue() {
		// Logged in with TOTAL_DISTANCE stored as 1200 gives 1200, and logged in with nothing
		// stored gives -1. When not logged in, the value comes from the gamification profile's
		// distance, or -1 without a profile.
		return isTotalDistanceEnabled() ? AppPreferences.getIntOr(PreferenceKey.TOTAL_DISTANCE, -1) : getGamificationDistance();
	}

	// Returns -1 when no gamification profile is available
	private int getGamificationDistance() {
		GamificationWidgetModel gamificationWidgetModel = (GamificationWidgetModel) DashboardService
				.loadWidgetModel(DashboardWidget2.GAMIFICATION_WIDGET);
		if (gamificationWidgetModel != null) {
			GamificationUserProfile gamificationUserProfile = gamificationWidgetModel.getUserProfile();
			if (gamificationUserProfile != null) return gamificationUserProfile.getDistance();
		}
		return -1;
	}

	@Override
	public String getAztecCode() {
		return aztecCode;
	}

	@Override
	public boolean isInactive() {
		// Level 4 counts as active, while 5 or any higher level counts as inactive.
		return sectionLevel >= 5;
	}

	@Override
	public void setAztecCode(String aztecCode) {
		this.aztecCode = aztecCode;
	}

	@Override
	public boolean getDescription() {
		// True only for a positive leftPotSize; zero or a negative value gives false.
		return leftPotSize > 0;
	}

	@Override
	public long getRemainingTime() {
		return leftPotSize;
	}

	@Override
	public long getTotalTime() {
		return secondaryPotSize;
	}

	@Override
	public String getSecret() {
		return secret;
	}

	/**
	 * Being logged in selects the preference-based distance in getCurrentValue instead of the
	 * gamification profile.
	 */
	public boolean isTotalDistanceEnabled() {
		return Activation.getInstance().isUserLoggedIn();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must stay in step with the Parcel constructor.
		dest.writeString(aztecCode);
		dest.writeInt(sectionPoiCount);
		dest.writeLong(leftPotSize);
		dest.writeString(secret);
		dest.writeInt(sectionLevel);
		dest.writeLong(secondaryPotSize);
	}
}
