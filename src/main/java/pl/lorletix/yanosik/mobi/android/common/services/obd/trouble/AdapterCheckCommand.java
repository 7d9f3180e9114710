/*
 * Wraps one fixed AT command as an ObdProtocolCommand, so it runs through the same command path as
 * the other setup steps.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.trouble;

import com.github.pires.obd.commands.protocol.ObdProtocolCommand;

/**
 * Setup step that checks the adapter: "AT CFC1" (CAN flow control on, already the default) is
 * answered "OK" by an adapter with the full ELM327 command set and "?" by one without.
 */
public class AdapterCheckCommand extends ObdProtocolCommand {

    public AdapterCheckCommand() {
        super("AT CFC1");
    }

    @Override
    public String getFormattedResult() {
        // Returns the adapter's raw reply unparsed, so the caller can compare it directly with
        // "OK" or "?".
        return getResult();
    }

    @Override
    public String getName() {
        return "Adapter check";
    }
}
