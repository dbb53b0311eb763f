/*
 * Answers Equalizer parameter reads with fixed values, so code under test sees a device-like
 * equalizer. Each read is chosen by the parameter id at the start of the request buffer. The reply
 * is a native-order buffer, flipped so that its limit marks how many bytes were written. Any other
 * id falls through to ShadowAudioEffect.
 */
package device;

import android.media.audiofx.Equalizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;

/**
 * Test-scope stand-in for a device's equalizer, registered in robolectric.properties. Robolectric's
 * own shadow reports a level range of 0..0, no presets and no band level until one is set; this one
 * answers as a device does: five bands, levels from -1500 to 1500 mB, every band at 0 until set,
 * and two presets.
 */
@Implements(Equalizer.class)
public class DeviceEqualizerShadow extends ShadowAudioEffect {
    public static final String[] PRESETS = {"Normal", "Rock"};

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        // 32 bytes leaves room for a preset name; the shorter replies use only their first bytes.
        ByteBuffer buffer = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
        // Reads through a duplicate with native order, so the caller's buffer keeps its own
        // position and byte order.
        switch (parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0)) {
            case Equalizer.PARAM_NUM_BANDS:
                buffer.putShort((short) 5);
                break;
            case Equalizer.PARAM_LEVEL_RANGE:
                // Minimum then maximum, each written as a short, in millibels.
                buffer.putShort((short) -1500).putShort((short) 1500);
                break;
            case Equalizer.PARAM_BAND_LEVEL:
            // The band number in the request is never read, so every band gets the same answer of
            // 0.
            case Equalizer.PARAM_CURRENT_PRESET:
                buffer.putShort((short) 0);
                break;
            case Equalizer.PARAM_GET_NUM_OF_PRESETS:
                buffer.putShort((short) PRESETS.length);
                break;
            case Equalizer.PARAM_GET_PRESET_NAME:
                // The preset index is the request's second int, at byte 4: 0 gives "Normal", 1
                // gives "Rock", and any other index throws ArrayIndexOutOfBoundsException.
                buffer.put(PRESETS[parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(4)].getBytes(StandardCharsets.ISO_8859_1));
                // Moving to the end makes the flipped reply the full 32 bytes, so the zero bytes
                // after the name end the string that Equalizer.getPresetName builds.
                buffer.position(buffer.capacity());
                break;
            default:
                return super.getDefaultParameter(parameter);
        }
        // flip sets the limit to what was written; for example the level range reply is 4 bytes.
        buffer.flip();
        return Optional.of(buffer);
    }
}
