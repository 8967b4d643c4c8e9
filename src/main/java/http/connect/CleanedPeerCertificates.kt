package http.connect

/** The peer's certificate chain (from handshake b), cleaned by pinner a for the host of address c. */
class CleanedPeerCertificates : kh.a_2 {

    @JvmField
    val a: mi.j
    @JvmField
    val b: mi.p_2
    @JvmField
    val c: mi.a_2

    constructor(a: mi.j, b: mi.p_2, c: mi.a_2) {
        this.a = a
        this.b = b
        this.c = c
    }

    override fun invoke(): Any {
        // a.b must be set, or this throws before b.a() is evaluated.
        val cleaner: fj.b_2 = a.b!!
        return cleaner.m(b.a(), c.h.d)
    }
}
