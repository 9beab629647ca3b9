/*
 * Parses a 32-bit MPEG audio frame header into its public fields. parseHeader returns false and
 * leaves the fields unchanged for a header with a bad sync, version, layer, bitrate or sample-rate
 * field. Otherwise it fills every field and returns true.
 */
package media.decode;

import app.audio.FrameLengthCalculator;

import com.google.android.gms.internal.ads.tB;

public final class MpegFrameHeader {
    public int version;
    public String mimeType;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;
    public int frameLength;

    public boolean parseHeader(int header) {
        // The top 11 bits must all be set; e.g. 0xFFFB9064 passes and yields version field 3,
        // layer field 1, bitrate index 9, sample-rate index 0, no padding, and 1152 samples per
        // frame.
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        int versionValue = header >>> 19 & 0x03;
        if (versionValue == 1) {
            return false;
        }
        int layerValue = header >>> 17 & 0x03;
        if (layerValue == 0) {
            return false;
        }
        int bitrateValue = header >>> 12 & 0x0F;
        if (bitrateValue == 0 || bitrateValue == 0x0F) {
            return false;
        }
        int sampleRateValue = header >>> 10 & 0x03;
        if (sampleRateValue == 3) {
            return false;
        }
        version = versionValue;
        // The layer field counts down, so 3 - layerValue maps field 3 to index 0 and field 1 to
        // index 2.
        mimeType = tB.MIME_TYPE_BY_LAYER[3 - layerValue];
        sampleRate = tB.SAMPLING_RATE_V1[sampleRateValue];
        // Version field 2 halves the V1 table rate and field 0 quarters it; field 3 keeps it.
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padByte = header >>> 9 & 0x01;
        switch (layerValue) {
            case 1:
                samplesPerFrame = version == 3 ? 1152 : 576;
                break;
            case 2:
                samplesPerFrame = 1152;
                break;
            default:
                samplesPerFrame = 384;
                break;
        }
        if (layerValue == 3) {
            bitrate = version == 3 ? tB.BITRATE_V1_L1[bitrateValue - 1] : tB.BITRATE_V2_L1[bitrateValue - 1];
            // Layer field 3 counts the frame in 4-byte slots, so padding is added before
            // multiplying by 4.
            frameLength = (12 * bitrate / sampleRate + padByte) * 4;
        } else if (version == 3) {
            bitrate = layerValue == 2 ? tB.BITRATE_V1_L2[bitrateValue - 1] : tB.BITRATE_V1_L3[bitrateValue - 1];
            frameLength = FrameLengthCalculator.compute(bitrate, 144, sampleRate, padByte);
        } else {
            int bitrateFactor = layerValue == 1 ? 72 : 144;
            bitrate = tB.BITRATE_V2[bitrateValue - 1];
            frameLength = FrameLengthCalculator.compute(bitrateFactor, bitrate, sampleRate, padByte);
        }
        // Channel mode 3 gives one channel; any other mode gives 2.
        channels = (header >> 6 & 0x03) == 3 ? 1 : 2;
        return true;
    }
}
