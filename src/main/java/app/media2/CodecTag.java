/*
 * Builds and holds a codec string read from a bitstream, and acts as a text filter that matches
 * exactly that string. fromBitstream returns null for any profile it does not map.
 */
package app.media2;

import android.text.TextUtils;

import util.ByteParser;

public final class CodecTag implements SpannableFilter {
    public final String codec;

    @Override
    public boolean filter(CharSequence text, int start, int end, SpanContext spanGroup) {
        if (TextUtils.equals(text.subSequence(start, end), this.codec)) {
            // On an exact match, the low two flag bits are kept and the 4 bit is set.
            // DispatchHolder.filter checks that bit and then skips the range. Returning false
            // reports the match.
            spanGroup.flags = (spanGroup.flags & 3) | 4;
            return false;
        }
        return true;
    }
    public CodecTag(String codec) {
        this.codec = codec;
    }

    public static CodecTag fromBitstream(ByteParser parser) {
        parser.skipBytes(2);
        char profileByte = (char) parser.readUnsignedByte();
        // The level's high bit is the low bit of the profile byte, and its low five bits are the
        // top five bits of the next byte. Example: bytes 0x0A, 0x30 give profile 5 and level 6, so
        // the result is "dvhe.05.06".
        int level = (profileByte & 1) << 5 | (parser.readUnsignedByte() >> 3) & 31;
        String prefix;
        int profile = profileByte >> 1;
        if (profile == 4 || profile == 5 || profile == 7) {
            prefix = "dvhe";
        } else if (profile == 8) {
            prefix = "hev1";
        } else {
            if (profile != 9) {
                return null;
            }
            prefix = "avc3";
        }
        StringBuilder builder = new StringBuilder(prefix.length() + 24 + (level < 10 ? ".0" : ".").length());
        builder.append(prefix);
        builder.append(".0");
        builder.append(profile);
        // A level below 10 is zero-padded, so level 6 appends ".06" and level 12 appends ".12".
        builder.append(((level >= 10) ? "." : ".0"));
        builder.append(level);
        return new CodecTag(builder.toString());
    }

    @Override
    public Object getText() { return this; }
}
