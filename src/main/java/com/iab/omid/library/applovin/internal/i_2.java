/*
 * Keeps the latest device volume and passes every change on to each active ad session, while
 * starting and stopping the tree walker along with a volume observer. c() hands out one shared
 * instance built with a volume source and provider. a(Context) must run before d() or e(), because
 * both use the observer it creates. d() registers this object as a listener, starts the walker and
 * then the observer. a(boolean) later resumes or pauses the walker.
 */
package com.iab.omid.library.applovin.internal;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.applovin.walking.TreeWalker;

import java.util.Iterator;

public class i_2 implements d_2.a_2, com.iab.omid.library.applovin.devicevolume.c_2 {
    /**
     * Shared instance, created lazily by c() without synchronization.
     */
    private static i_2 f;
    private c_2 e;
    private float a = 0.0f;
    private final com.iab.omid.library.applovin.devicevolume.e_2 b;
    private com.iab.omid.library.applovin.devicevolume.d_2 d;
    private final com.iab.omid.library.applovin.devicevolume.b_2 c;

    public i_2(com.iab.omid.library.applovin.devicevolume.e_2 volumeSource, com.iab.omid.library.applovin.devicevolume.b_2 volumeProvider) {
        this.b = volumeSource;
        this.c = volumeProvider;
    }

    /**
     * Fetches c_2.c() on first use and caches it in e.
     */
    private c_2 a() {
        if (this.e == null) {
            this.e = c_2.c();
        }
        return this.e;
    }

    public static i_2 c() {
        if (f == null) {
            f = new i_2(new com.iab.omid.library.applovin.devicevolume.e_2(), new com.iab.omid.library.applovin.devicevolume.b_2());
        }
        return f;
    }

    public float b() {
        return this.a;
    }

    /**
     * Registers this object before b_2 starts, so its callbacks can reach it.
     */
    public void d() {
        b_2.g().a(this);
        b_2.g().e();
        TreeWalker.getInstance().h();
        // Throws NullPointerException if a(Context) has not been called first.
        this.d.c();
    }

    public void e() {
        TreeWalker.getInstance().j();
        b_2.g().f();
        this.d.d();
    }

    @Override
    public void a(float volume) {
        // Stores the value for b(), then sends it to the d() object of each session that a()
        // returns.
        this.a = volume;
        Iterator<com.iab.omid.library.applovin.adsession.a_2> it = a().a().iterator();
        while (it.hasNext()) {
            it.next().d().a(volume);
        }
    }

    public void a(Context context) {
        this.d = this.b.a(new Handler(), context, this.c.a(), this);
    }

    @Override
    public void a(boolean active) {
        TreeWalker treeWalker = TreeWalker.getInstance();
        if (active) {
            treeWalker.h();
        } else {
            treeWalker.g();
        }
    }
}
