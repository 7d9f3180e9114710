/*
 * Stand-in for an ELM327 Bluetooth OBD-II adapter plugged into a car (a device these machines lack).
 * It keeps a vehicle state (engine values, VIN, stored trouble codes, the bus protocol the car
 * speaks) and computes each reply to the AT commands and OBD-II requests the app sends, in the
 * adapter's text format ending with the '>' prompt. serve() talks over a pair of streams, e.g. the
 * ones Robolectric's ShadowBluetoothSocket gives for an RFCOMM socket.
 */
package pl.lorletix.yanosik.mobi.android.stubs.elm327;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Elm327 {

    /** Vehicle state: engine and sensor values in their natural units. */
    public volatile int rpm = 800;
    public volatile int speed = 0;
    public volatile int coolantTemp = 90;
    public volatile int engineLoad = 20;
    public volatile int throttle = 15;
    public volatile int intakeTemp = 25;
    public volatile int ambientTemp = 20;
    public volatile int fuelLevel = 50;
    public volatile int fuelPressure = 300;
    public volatile int manifoldPressure = 35;
    public volatile int barometricPressure = 100;
    public volatile double maf = 4.5;
    public volatile String vin = "WVWZZZ1JZXW000001";
    /** Stored trouble codes such as "P0133"; mode 04 clears them. */
    public final List<String> troubleCodes = new ArrayList<>();
    /** The ELM protocol number the car's bus speaks ('6' = ISO 15765-4 CAN 11 bit 500 kbaud). */
    public volatile char vehicleProtocol = '6';
    /** False for a clone adapter without the full command set: it answers "?" to AT CFC1. */
    public volatile boolean fullCommandSet = true;

    private boolean echo = true;
    private boolean lineFeeds = true;
    private char protocol = '0';

    /** The reply to one command line, without the prompt. */
    public synchronized String reply(String line) {
        String cmd = line.replaceAll("\\s", "").toUpperCase(Locale.US);
        String answer = answer(cmd);
        // The answer is computed before echo is read, so ATE0 returns unechoed; a real ELM327
        // echoes as it receives, so ATE0 is still echoed.
        return echo ? line + "\r" + answer : answer;
    }

    private String answer(String cmd) {
        if (cmd.startsWith("AT")) {
            String at = cmd.substring(2);
            if (at.equals("Z")) {
                echo = true;
                lineFeeds = true;
                protocol = '0';
                return "\rELM327 v1.5";
            } else if (at.equals("E0") || at.equals("E1")) {
                echo = at.equals("E1");
            } else if (at.equals("L0") || at.equals("L1")) {
                lineFeeds = at.equals("L1");
            } else if (at.equals("CFC1") || at.equals("CFC0")) {
                if (!fullCommandSet) {
                    return "?";
                }
            } else if (at.startsWith("SP") && at.length() == 3) {
                protocol = at.charAt(2);
            } else if (!at.startsWith("ST")) {
                // Other AT commands, such as ATI, ATH1 or ATRV, get "?" here though a real adapter
                // answers them, and anything starting with ST gets OK.
                return "?";
            }
            return "OK";
        }
        // With protocol 0 (automatic) a request is answered at once here, whereas a real ELM327
        // first prints SEARCHING... while it finds the bus protocol.
        if (protocol != '0' && protocol != vehicleProtocol) {
            return "UNABLE TO CONNECT";
        }
        if (cmd.equals("03")) {
            return troubleCodeLines();
        } else if (cmd.equals("04")) {
            troubleCodes.clear();
            return "44";
        } else if (cmd.equals("0902")) {
            // On a CAN protocol such as '6', a real ELM327 prints the VIN as a byte count and
            // numbered lines (0:, 1:, 2:), while this reply keeps the five 49 02 lines of the
            // older buses.
            return vinLines();
        } else if (cmd.length() == 4 && cmd.startsWith("01")) {
            int[] data = pid(Integer.parseInt(cmd.substring(2), 16));
            if (data == null) {
                return "NO DATA";
            }
            StringBuilder sb = new StringBuilder("41 " + cmd.substring(2));
            for (int b : data) {
                sb.append(String.format(Locale.US, " %02X", b & 0xFF));
            }
            return sb.toString();
        }
        return "?";
    }

    private int[] pid(int pid) {
        switch (pid) {
            case 0x04: return new int[]{Math.round(engineLoad * 255 / 100f)};
            case 0x05: return new int[]{coolantTemp + 40};
            case 0x0A: return new int[]{fuelPressure / 3};
            case 0x0B: return new int[]{manifoldPressure};
            case 0x0C: return new int[]{rpm * 4 >> 8, rpm * 4};
            case 0x0D: return new int[]{speed};
            case 0x0F: return new int[]{intakeTemp + 40};
            case 0x10: int m = (int) Math.round(maf * 100); return new int[]{m >> 8, m};
            case 0x11: return new int[]{Math.round(throttle * 255 / 100f)};
            case 0x2F: return new int[]{Math.round(fuelLevel * 255 / 100f)};
            case 0x33: return new int[]{barometricPressure};
            case 0x46: return new int[]{ambientTemp + 40};
            default: return null;
        }
    }

    /** "43" frames of three two-byte codes each, padded with zeros; P0133 is 01 33. */
    private String troubleCodeLines() {
        StringBuilder sb = new StringBuilder();
        int n = Math.max(1, (troubleCodes.size() + 2) / 3);
        for (int line = 0; line < n; line++) {
            sb.append(line > 0 ? "\r" : "").append("43");
            for (int k = line * 3; k < line * 3 + 3; k++) {
                int value = 0;
                if (k < troubleCodes.size()) {
                    String code = troubleCodes.get(k);
                    value = ("PCBU".indexOf(code.charAt(0)) << 14) | Integer.parseInt(code.substring(1), 16);
                }
                sb.append(String.format(Locale.US, " %02X %02X", value >> 8 & 0xFF, value & 0xFF));
            }
        }
        return sb.toString();
    }

    /** Five "49 02 n" lines of four bytes: three zero bytes, then the 17 VIN characters. */
    private String vinLines() {
        byte[] bytes = ("\0\0\0" + vin).getBytes(StandardCharsets.US_ASCII);
        StringBuilder sb = new StringBuilder();
        for (int line = 0; line < 5; line++) {
            sb.append(line > 0 ? "\r" : "").append(String.format(Locale.US, "49 02 %02X", line + 1));
            for (int k = line * 4; k < line * 4 + 4; k++) {
                sb.append(String.format(Locale.US, " %02X", bytes[k]));
            }
        }
        return sb.toString();
    }

    /**
     * Reads command lines (ended by '\r') from the app and writes each reply and the prompt, until
     * the app's stream ends.
     */
    public void serve(InputStream fromApp, OutputStream toApp) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = fromApp.read()) != -1; ) {
            if (c == '\n') {
                continue;
            }
            if (c != '\r') {
                line.append((char) c);
                continue;
            }
            String end = lineFeeds ? "\r\n" : "\r";
            String out = reply(line.toString()).replace("\r", end) + end + end + ">";
            line.setLength(0);
            toApp.write(out.getBytes(StandardCharsets.US_ASCII));
            toApp.flush();
        }
    }
}
