package app.media2;

import android.text.TextUtils;

import util.ByteParser;

public final class CodecTag implements SpannableFilter {
    public final String codec;

    @Override
    public boolean filter(CharSequence text, int start, int end, SpanContext spanGroup) {
        // On an exact match, keeps the low two flag bits, sets bit 4 and returns false.
        if (TextUtils.equals(text.subSequence(start, end), this.codec)) {
            spanGroup.flags = (spanGroup.flags & 3) | 4;
            return false;
        }
        return true;
    }
    public CodecTag(String str) {
        this.codec = str;
    }

    /**
     * Skips 2 bytes. The profile is the top 7 bits of the next byte, and the level is that byte's
     * low bit followed by the next byte's top 5 bits. Profile 5 with level 6 gives "dvhe.05.06".
     * Unlisted profiles return null.
     */
    public static CodecTag fromBitstream(ByteParser bsarray) {
        bsarray.skipBytes(2);
        char c = (char) bsarray.readUnsignedByte();
        int l = (c & 1) << 5 | (bsarray.readUnsignedByte() >> 3) & 31;
        String sb;
        int l2 = c >> 1;
        if (l2 == 4 || l2 == 5 || l2 == 7) {
            sb = "dvhe";
        } else if (l2 == 8) {
            sb = "hev1";
        } else {
            if (l2 != 9) {
                return null;
            }
            sb = "avc3";
        }
        StringBuilder sb2 = new StringBuilder(sb.length() + 24 + (l < 10 ? ".0" : ".").length());
        sb2.append(sb);
        sb2.append(".0");
        sb2.append(l2);
        sb2.append(((l >= 10) ? "." : ".0"));
        sb2.append(l);
        return new CodecTag(sb2.toString());
    }

    @Override
    public Object getText() { return this; }
}
