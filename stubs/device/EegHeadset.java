// Stand-in for the EEG headset (a device): no sensor, no radio. It is switched on under a name and
// a MAC, and the FastBle stand-in finds, connects and hears it. It turns the values it is given
// into the frames the project's parsers read (Parser3, BatteryHelper2) and answers the CmdHelper
// commands written to it. send() sends one round now; start(period) sends one each period.
package device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.elririo.bluetoothconnect.ble.utils.UUIDUtils;
import com.elririo.bluetoothconnect.utill.CRC16Util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class EegHeadset {
    /** What the headset sends to, while a central is connected. */
    public interface Central {
        void onNotify(byte[] frame);

        void onLost();
    }

    private static final CopyOnWriteArrayList<EegHeadset> IN_RANGE = new CopyOnWriteArrayList<>();

    private final String name;
    private final String mac;
    private Central central;
    private Handler timer;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            send();
            timer.postDelayed(this, period);
        }
    };
    private long period;

    private int signal;
    private int attention;
    private int meditation;
    private int[] powers = new int[8];
    private int battery = 100;
    private int[] gravity = new int[3];
    private final Queue<Integer> raw = new ArrayDeque<>();
    private int mode = 1;
    private int timerMinutes;

    /** A headset, switched off: its encoders work, scans do not find it. */
    public EegHeadset(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    /** Switched on in range: scans find it from now on. */
    public EegHeadset switchOn() {
        IN_RANGE.addIfAbsent(this);
        return this;
    }

    /** Out of range: a connection to it is lost. */
    public void switchOff() {
        stop();
        IN_RANGE.remove(this);
        Central c = central;
        central = null;
        if (c != null) {
            c.onLost();
        }
    }

    public static List<EegHeadset> inRange() {
        return new ArrayList<>(IN_RANGE);
    }

    public static EegHeadset find(String mac) {
        for (EegHeadset headset : IN_RANGE) {
            if (headset.mac.equalsIgnoreCase(mac)) {
                return headset;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    /** Advertising data: the complete local name. */
    public byte[] scanRecord() {
        byte[] n = name.getBytes();
        byte[] record = new byte[n.length + 2];
        record[0] = (byte) (n.length + 1);
        record[1] = 0x09;
        System.arraycopy(n, 0, record, 2, n.length);
        return record;
    }

    /**
     * The GATT table, in handle order: generic access, generic attribute, then the command service
     * whose first characteristic notifies the frames and takes commands, the second takes commands.
     */
    public List<BluetoothGattService> services() {
        BluetoothGattService command = new Service(UUIDUtils.CMD_SERVICE, 9);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(UUIDUtils.CMD_READ_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        read.addDescriptor(new BluetoothGattDescriptor(UUIDUtils.CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        command.addCharacteristic(read);
        command.addCharacteristic(new BluetoothGattCharacteristic(UUIDUtils.CMD_WRITE_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        return Arrays.<BluetoothGattService>asList(
                new Service(UUID.fromString("00001800-0000-1000-8000-00805f9b34fb"), 1),
                new Service(UUID.fromString("00001801-0000-1000-8000-00805f9b34fb"), 5),
                command);
    }

    /**
     * A service hashed by its handle, so a set of them (Robolectric's gatt keeps the services it
     * can discover in one) is walked in handle order, the order discovery lists them in.
     */
    private static class Service extends BluetoothGattService {
        Service(UUID uuid, int handle) {
            super(uuid, handle, SERVICE_TYPE_PRIMARY);
        }

        @Override
        public int hashCode() {
            return getInstanceId();
        }
    }

    public void attach(Central central) {
        this.central = central;
    }

    public void detach() {
        central = null;
    }

    // The values it measures.

    /** Poor-signal level: 0 when the electrodes sit well. */
    public void setSignal(int signal) {
        this.signal = signal;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setMeditation(int meditation) {
        this.meditation = meditation;
    }

    /** delta, theta, low and high alpha, low and high beta, low and middle gamma. */
    public void setPowers(int... powers) {
        this.powers = Arrays.copyOf(powers, 8);
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setGravity(int x, int y, int z) {
        gravity = new int[]{x, y, z};
    }

    /** Raw samples, sent with the next round. */
    public void addRaw(int... samples) {
        for (int sample : samples) {
            raw.add(sample);
        }
    }

    /** 1 EEG, 2 massage, 3 to 5 the massage programmes, as the last mode command set it. */
    public int getMode() {
        return mode;
    }

    public int getTimerMinutes() {
        return timerMinutes;
    }

    // Sending.

    /** One round: the raw samples given since the last, the EEG frame, gravity and battery. */
    public void send() {
        while (!raw.isEmpty()) {
            notifyCentral(rawFrame(raw.poll()));
        }
        notifyCentral(eegFrame());
        notifyCentral(gravityFrame());
        notifyCentral(batteryFrame());
    }

    /** Sends a round every period on the main thread until stop() or switchOff(). */
    public void start(long periodMillis) {
        stop();
        period = periodMillis;
        timer = new Handler(Looper.getMainLooper());
        timer.postDelayed(tick, period);
    }

    public void stop() {
        if (timer != null) {
            timer.removeCallbacks(tick);
            timer = null;
        }
    }

    private void notifyCentral(byte[] frame) {
        Central c = central;
        if (c != null) {
            c.onNotify(frame);
        }
    }

    /**
     * A command written to it: AA 00 code length d1 d2 FF. Codes 1 to 5 set the mode, 7 the timer
     * (minutes in d1 d2), 6 asks for the state. Each is answered with the same frame from the
     * headset (second byte 01); the state as AA 01 06 02 mode minutes FF, then the battery.
     */
    public void receive(byte[] command) {
        if (command.length != 7 || (command[0] & 0xFF) != 0xAA || command[1] != 0 || (command[6] & 0xFF) != 0xFF) {
            return;
        }
        int code = command[2];
        if (code >= 1 && code <= 5) {
            mode = code;
        } else if (code == 7) {
            timerMinutes = (command[4] & 0xFF) << 8 | (command[5] & 0xFF);
        } else if (code == 6) {
            notifyCentral(message(6, 2, mode, timerMinutes));
            notifyCentral(batteryFrame());
            return;
        } else {
            return;
        }
        byte[] answer = command.clone();
        answer[1] = 1;
        notifyCentral(answer);
    }

    // The frames.

    private static byte[] message(int code, int length, int d1, int d2) {
        return new byte[]{(byte) 0xAA, 1, (byte) code, (byte) length, (byte) d1, (byte) d2, (byte) 0xFF};
    }

    /** AA 01 08 01 battery 00 FF. */
    private byte[] batteryFrame() {
        return message(8, 1, battery, 0);
    }

    /** AA AA 04 80 02 high low checksum: one raw sample, 16 bits signed. */
    public static byte[] rawFrame(int sample) {
        return withChecksum(new byte[]{(byte) 0x80, 2, (byte) (sample >> 8), (byte) sample});
    }

    /**
     * AA AA 20, 32 bytes (02 signal, 83 18 eight powers of 3 bytes, 04 attention, 05 meditation),
     * checksum, then 06 ap, 07 battery, and 08 with version 1.0, no grinding, no temperature
     * (FF 00) and no heart rate (FF 55 23 23).
     */
    public byte[] eegFrame() {
        byte[] payload = new byte[32];
        payload[0] = 2;
        payload[1] = (byte) signal;
        payload[2] = (byte) 0x83;
        payload[3] = 24;
        for (int i = 0; i < 8; i++) {
            payload[4 + i * 3] = (byte) (powers[i] >> 16);
            payload[5 + i * 3] = (byte) (powers[i] >> 8);
            payload[6 + i * 3] = (byte) powers[i];
        }
        payload[28] = 4;
        payload[29] = (byte) attention;
        payload[30] = 5;
        payload[31] = (byte) meditation;
        byte[] head = withChecksum(payload);
        byte[] tail = {6, 0, 7, (byte) battery, 8, 0x10, 0, 0, (byte) 0xFF, 0, (byte) 0xFF, 0x55, 0x23, 0x23};
        byte[] frame = Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(tail, 0, frame, head.length, tail.length);
        return frame;
    }

    /** AA AA 07 03 x y z (16 bits each, high byte first) and the CRC-16 of the 7 payload bytes. */
    public byte[] gravityFrame() {
        byte[] payload = {3, (byte) (gravity[0] >> 8), (byte) gravity[0], (byte) (gravity[1] >> 8), (byte) gravity[1],
                (byte) (gravity[2] >> 8), (byte) gravity[2]};
        int[] crc = CRC16Util.Crc16Calc1021(payload, payload.length);
        byte[] frame = new byte[12];
        frame[0] = (byte) 0xAA;
        frame[1] = (byte) 0xAA;
        frame[2] = 7;
        System.arraycopy(payload, 0, frame, 3, 7);
        frame[10] = (byte) crc[0];
        frame[11] = (byte) crc[1];
        return frame;
    }

    /** AA AA length payload, and the checksum: the inverted low byte of the payload's sum. */
    private static byte[] withChecksum(byte[] payload) {
        byte[] frame = new byte[payload.length + 4];
        frame[0] = (byte) 0xAA;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) payload.length;
        int sum = 0;
        for (int i = 0; i < payload.length; i++) {
            frame[3 + i] = payload[i];
            sum += payload[i] & 0xFF;
        }
        frame[frame.length - 1] = (byte) (~sum & 0xFF);
        return frame;
    }
}
