/*
 * Bundles many unrelated callback roles into one class that holds two untyped slots, first and
 * second, plus a kind code. Each constructor picks a kind and fills the slots with the objects one
 * role needs. Each interface method casts the slots to the types it expects. An instance therefore
 * only works for the methods matching how it was built, and other calls fail with
 * ClassCastException. Only getActivity, dismissAndNotify and dismiss branch on kind. Several roles
 * fill a slot lazily on first use and cache it: snapshotMap, filter and getBackendFactory.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication;
import com.dranevex.shortdrama.watchdrama.dramatv.ui.reels.ReelsINVSB01Activity;

import ads.AdState;
import app.core.holder.MultiStateHolder;
import ads.appopen.AppOpenAdListener;
import appset.AppSetClient;
import appset.AppSetIdStore;
import availability.ApiAvailability;
import bitmap.BitmapFileEncoder;
import bitmap.BufferedStream;
import bitmap.DecodeListener;
import bitmap.DrawableResource;
import bitmap.PooledBitmap;
import bitmappool.BitmapCallback;
import callback.DismissListener;
import continuations.AppSetIdContinuation;
import core.TransportProvider;
import emojiwidget.EditableFactory;
import emojiwidget.EmojiTextWatcher;
import engine.ResourceHolder;
import exchange.CountingSink;
import exchange.CountingSource;
import exoutil.ArrayUtil;
import exoutil.Diagnostics;
import factories.SourceFactory;
import fontrequest.FontCallback;
import fontrequest.TypefaceResult;
import functions.Action;
import gmsinternal.Checks;
import gmsinternal.ExecutorProvider;
import gmsinternal.MainThread;
import gmsinternal.PendingRequest;
import gmsinternal.RequestExecutor;
import gmsinternal.RequestProvider;
import gmsinternal.Transport;
import imagedecoder.HeaderListener;
import app.interstitial.InterstitialHost;
import load.FileEncoder;
import load.LoadOptions;
import mediacodec.AsyncCodecAdapter;
import mediacodec.CodecFactory;
import mediacodec.ThreadSupplier;
import offline.CopyableManifest;
import runnables.ProgressUpdateTask;
import streams.ByteSink;
import streams.ByteSource;
import streams.StreamPair;
import subtitle.CueProvider;
import upstream.DataSourceFactory;
import upstream.DataSourceStream;
import upstream.DefaultMediaDataSource;
import upstream.MediaDataSource;
import upstream.StreamParser;
import util.ExceptionCapturingStream;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchHolder implements SpannableFilter, CueProvider, CodecFactory, AppSetIdClient, DismissListener, FileEncoder, DecodeListener, DataSourceFactory, UserMessagingPlatform.OnConsentFormLoadSuccessListener, RequestProvider, StreamPair, StreamParser, InterstitialHost, AppOpenAdListener {

    // Selects which of the shared behaviours this instance performs.
    public final int kind;
    /**
     * First slot. Depending on the constructor it holds a map, buffer, thread supplier, client,
     * context, sink, color array, edit text or activity, or it stays null until filled lazily.
     */
    public Object first;
    /**
     * Second slot. A null value here is used by snapshotMap and getBackendFactory as "not built
     * yet".
     */
    public Object second;

    /**
     * Kind 16 gets an empty HashMap and leaves second null, so snapshotMap builds its copy on
     * first call. Every other kind gets a 512-byte growable buffer with a DataOutputStream over
     * it, which serializeEventMessage reuses.
     */
    public DispatchHolder(byte unused, int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.first = new java.util.HashMap();
                break;
            default:
                java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(512);
                this.first = buffer;
                this.second = new java.io.DataOutputStream(buffer);
                break;
        }
    }

    /**
     * Two suppliers share the same track type but differ in index (0 and 1), and createCodec takes
     * one handler thread from each.
     */
    public DispatchHolder(int trackType) {
        this.kind = 3;
        ThreadSupplier firstThread = new ThreadSupplier(trackType, 0);
        ThreadSupplier secondThread = new ThreadSupplier(trackType, 1);
        this.first = firstThread;
        this.second = secondThread;
    }

    /**
     * Kind 5 pairs an AppSetClient with the process-wide AppSetIdStore. Any other kind stores the
     * context and leaves second null, so getBackendFactory later loads its registry on first use.
     */
    public DispatchHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                ApiAvailability availability = ApiAvailability.INSTANCE;
                this.first = new AppSetClient(context, availability);
                AppSetIdStore store;
                // Locking on the class lets only one store be created even if two holders are
                // built at once. The store keeps the application context, not the caller's
                // context.
                synchronized (AppSetIdStore.class) {
                    if (AppSetIdStore.instance == null) {
                        AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
                    }
                    store = AppSetIdStore.instance;
                }
                this.second = store;
                break;
            default:
                this.second = null;
                this.first = context;
                break;
        }
    }

    /**
     * Kind 20 wraps the owner codec's track and source in counting wrappers, so getTrack and
     * getSource return the counted versions.
     */
    public DispatchHolder(MultiStateHolder exchange) {
        this.kind = 20;
        ri.e_2 codec = (ri.e_2) exchange.getOwner();
        this.first = new CountingSink(exchange, codec.e().getTrack(), -1L, true);
        this.second = new CountingSource(exchange, codec.e().getSource(), -1L, true);
    }

    public DispatchHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Copies two parallel lists into an int color array and a float offset array. The offsets list
     * must be at least as long as the colors list, or get throws IndexOutOfBoundsException. A null
     * element throws on unboxing.
     */
    public DispatchHolder(ArrayList colors, ArrayList offsets) {
        this.kind = 7;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for(int index = 0; index < size; ++index) {
            ((int[]) this.first)[index] = ((Integer) colors.get(index)).intValue();
            ((float[]) this.second)[index] = ((Float) offsets.get(index)).floatValue();
        }
    }

    /**
     * Two stops at 0 and 1, so the colors span the whole range.
     */
    public DispatchHolder(int startColor, int endColor) {
        this.kind = 7;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * The center color sits exactly halfway, at offset 0.5.
     */
    public DispatchHolder(int startColor, int centerColor, int endColor) {
        this.kind = 7;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 15 keeps the application context and a SourceFactory, which createDataSource combines
     * into a new source on each call.
     */
    public DispatchHolder(ReelsINVSB01Activity activity) {
        this.kind = 15;
        this.first = activity.getApplicationContext();
        this.second = new SourceFactory(6);

    }
    /**
     * The view goes into second and first stays null. getItemCount expects a ViewPager2 there and
     * setCardPadding expects a CardView.
     */
    public DispatchHolder(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.second = viewGroup;
    }

    /**
     * Kind 4 attaches an emoji text watcher to the field and installs one shared editable factory.
     * The factory is created with double-checked locking on EditableFactory.lock, so all fields
     * reuse a single instance.
     */
    public DispatchHolder(EditText editText) {
        this.kind = 4;
        this.first = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // A failed lookup of the platform watcher class is swallowed, so the
                        // factory is still published and installed.
                        EditableFactory.watcherClass =
                            Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader())
                        ;
                    } catch (Throwable ignored) {
                    }
                    EditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Pulls the Bitmap out of the drawable resource and wraps it with the pool callback from
     * first. The encoder in second then writes it to the file and returns its success flag.
     */
    @Override
    public boolean encodeToFile(Object resource, File file, LoadOptions options) {
        BitmapFileEncoder encoder = ((BitmapFileEncoder) this.second);
        PooledBitmap drawable = new PooledBitmap(((BitmapDrawable) ((ResourceHolder) resource).get()).getBitmap(), (BitmapCallback) this.first);
        return encoder.encodeToFile(drawable, file, options);
    }

    /**
     * Builds an unmodifiable copy of the map in first once, under the instance lock, and caches it
     * in second. Later changes to the first map are not seen, because the cached snapshot keeps
     * being returned.
     */
    public Map snapshotMap() {
        synchronized (this) {
            if (this.second == null) {
                this.second = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
            }
            Map<String, String> map = (Map<String, String>) this.second;
            return map;
        }
    }

    @Override
    public int getEncodeType(LoadOptions options) { return 2; }


    /**
     * A pager with no adapter counts as empty.
     */
    public int getItemCount() {
        Object adapter = ((ViewPager2) this.second).getAdapter();
        if (adapter != null) {
            return ((RecyclerView.Adapter) adapter).getItemCount();
        }
        return 0;
    }

    /**
     * second holds the cue start times and first holds a parallel Cue array. The floor search
     * picks the entry in effect at timeUs. Example: times {0, 1000} with cues {A, Cue.EMPTY};
     * index 0 gives [A], while index 1 or -1 gives an empty list.
     */
    @Override
    public java.util.List getCues(long timeUs) {
        int index = ArrayUtil.searchFloor((long[]) this.second, timeUs, false);
        if (index == -1) {
            return java.util.Collections.EMPTY_LIST;
        }
        if (((Cue[]) this.first)[index] == Cue.EMPTY) {
            return java.util.Collections.EMPTY_LIST;
        }
        return java.util.Collections.singletonList(((Cue[]) this.first)[index]);
    }

    /**
     * The ceiling search can return the array length when no time lies at or after timeUs, and
     * that case is reported as -1.
     */
    @Override
    public int getNextIndex(long timeUs) {
        long[] timesUs = (long[]) this.second;
        int index = ArrayUtil.searchCeil(timesUs, timeUs, false);
        if (index < timesUs.length) {
            return index;
        }
        return -1;
    }

    @Override
    public long getTimeUs(int index) {
        long[] timesUs = (long[]) this.second;
        // Both bounds are checked before indexing, so an out-of-range index fails through
        // Diagnostics rather than with an array exception.
        Diagnostics.checkArgument(index >= 0);
        Diagnostics.checkArgument(index < timesUs.length);
        return timesUs[index];
    }

    @Override
    public int size() { return ((long[]) this.second).length; }

    /**
     * Ranges already claimed by a CodecTag match (flag bit 4) are left alone. On the first
     * unclaimed range, first is filled with a SpannableText over the text, which reuses the text
     * if it is already Spannable and copies it otherwise. Each later call adds one
     * exclusive-exclusive span to that same wrapper, and the result is read back through getText.
     */
    @Override
    public boolean filter(CharSequence text, int start, int end, SpanContext spanGroup) {
        if ((spanGroup.flags & 4) > 0) {
            return true;
        }
        if (((SpannableText) this.first) == null) {
            this.first = new SpannableText(text instanceof android.text.Spannable ? (android.text.Spannable) text : new android.text.SpannableString(text));
        }
        SpanWrapper spanWrapper = new SpanWrapper(spanGroup);
        ((SpannableText) this.first).setSpan(spanWrapper, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }
    @Override
    public Object getText() {
        return (SpannableText) this.first;
    }

    /**
     * The header listener receives the target size and options before decoding. A result that is
     * not an AnimatedImageDrawable is rejected with IOException, so callers never get a static
     * image through this path.
     */
    public static DrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, LoadOptions options) throws IOException {
        HeaderListener listener = new HeaderListener(width, height, options);
        android.graphics.drawable.Drawable drawable = ImageDecoder.decodeDrawable(source, listener);
        if (drawable instanceof AnimatedImageDrawable) {
            DrawableResource bitmapDrawableResource = new DrawableResource(2, (android.graphics.drawable.AnimatedImageDrawable) drawable);
            return bitmapDrawableResource;
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    /**
     * Status 0 delivers the typeface, and any other status is passed to the callback as a failure.
     * Both run on the executor held in second rather than on the calling thread.
     */
    public void onFontRetrieved(final TypefaceResult result) {
        final FontCallback callback = (FontCallback) this.first;
        final com.google.android.gms.common.api.internal.n_2 callbackExecutor = (com.google.android.gms.common.api.internal.n_2) this.second;
        int status = result.status;
        if (status == 0) {
            callbackExecutor.execute(new ProgressUpdateTask(24, callback, ((android.graphics.Typeface) result.typeface)));
        } else {
            callbackExecutor.execute(new androidx.viewpager2.widget.n_2(callback, status, 11));
        }
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.second;
        // The requested values are stored as the shadow bounds, then applied after adding the
        // content padding's edges. For example, left 8 with a content padding left of 4 applies 12.
        androidx.cardview.widget.CardShadow.setShadowPadding(cardView, left, top, right, bottom);
    }

    /**
     * Combines an executor from the provider in first, the shared main-thread handler and the
     * transport from the provider in second into one pending request.
     */
    @Override
    public PendingRequest createRequest() {
        RequestExecutor executor = (RequestExecutor) ((ExecutorProvider) this.first).provide();
        Handler messageHandler = MainThread.handler;
        Checks.check(messageHandler);
        Transport transport = ((TransportProvider) this.second).getTransport();
        return new PendingRequest(executor, messageHandler, transport);
    }

    /**
     * If the wrapped stream recorded an IOException, the bitmap is handed back to the pool before
     * the exception is rethrown, so it is not lost. With no recorded exception this does nothing.
     */
    @Override
    public void encodeBitmap(Bitmap toEncode, BitmapCallback pool) {
        IOException ioException = (((ExceptionCapturingStream) this.second).exception);
        if (ioException != null) {
            if (toEncode != null) {
                pool.put(toEncode);
            }
            // sneakyThrow throws the checked IOException itself; the outer throw never runs and
            // only gives the method a path to end.
            throw sneakyThrow(ioException);
        }
    }

    @Override
    public void invokeCallback() { ((Action) this.second).invoke(); }

    @Override
    public ByteSource getSource() { return ((CountingSource) this.second); }
    @Override
    public ByteSink getTrack() { return (CountingSink) this.first; }
    /**
     * Chains a continuation, built with this holder, onto the client's app set ID task.
     */
    @Override
    public Task getAppSetIdInfo() {
        AppSetClient client = (AppSetClient) this.first;
        return client.getAppSetIdInfo().continueWithTask(new AppSetIdContinuation(25, this));
    }

    @Override
    public MediaDataSource createDataSource() {
        return new DefaultMediaDataSource((Context) this.first, ((SourceFactory) this.second).createDataSource());
    }

    /**
     * Parses with the delegate parser in first. An empty key list returns the full manifest;
     * otherwise a copy limited to those keys is returned.
     */
    @Override
    public Object parse(Uri uri, DataSourceStream stream) throws IOException {
        CopyableManifest manifest = (CopyableManifest) ((StreamParser) this.first).parse(uri, stream);
        List keys = (List) this.second;
        if (keys.isEmpty()) {
            return manifest;
        }
        return (CopyableManifest) manifest.copy(keys);
    }

	/**
	 * Both branches return first, so kind has no effect here.
	 */
	@Override
	public Activity getActivity() {
 		switch (this.kind) {
			case 27:
				return (Activity) this.first;
			default:
				return (Activity) this.first;
		}
	}
    /**
     * Kind 27 invokes its stored callback before clearing isAdShowing, so the flag is still true
     * while the callback runs. Other kinds only invoke the Action in second.
     */
    @Override
    public void dismissAndNotify() {
		switch (this.kind) {
			case 27:
				((v0_2) this.second).invoke();
		        MyApplication.isAdShowing = false;
				break;
			default:
				((Action) this.second).invoke();
				break;
		}
	}
	/**
	 * Unlike dismissAndNotify, kind 27 here only clears the flag and does not invoke the stored
	 * callback.
	 */
	@Override
	public void dismiss() {
		switch (this.kind) {
			case 27:
				MyApplication.isAdShowing = false;
				break;
			default:
				((Action) this.second).invoke();
				break;
		}
	}

    @Override
    public void onCleared() {}

    /**
     * Raises the stream's mark limit to the whole buffer length, under the stream's own lock.
     */
    @Override
    public void resetPosition() {
        BufferedStream input = (BufferedStream) this.first;
        synchronized(input) {
            input.markLimit = input.buffer.length;
        }
    }

    /**
     * Stores the current wall-clock time as the last ad time and clears the showing flag.
     */
    @Override
    public void recordTimestamp() {
        AdState.lastAdTime   = java.lang.System.currentTimeMillis();
        MyApplication.isAdShowing = false;
  	}
      /**
       * Shows the loaded form over the activity in first, reporting dismissal to the listener in
       * second.
       */
      @Override
      public void onConsentFormLoadSuccess(ConsentForm consentForm) {
          consentForm.show((Activity) this.first, (com.google.android.ump.ConsentForm.OnConsentFormDismissedListener) this.second);
      }
	  @Override
	  public void clearStartFlag() {
        MyApplication.isAdShowing = false;
    }
      /**
       * A dismissed ad and one that failed to show take the same path.
       */
      @Override
      public void onAdDismissed() {
      	dismissAndNotify();
      }
      @Override
      public void onAdFailedToShow() {
      	dismissAndNotify();
      }
    @Override
    public void onPause() {
        MyApplication.isAdShowing = false;
    }


    /**
     * Loads once, on the first call, a map from backend name to factory class name out of the
     * discovery service's metadata (flag 128 asks for metaData). For a key "backend:a.b.Factory"
     * with value "cct, , legacy", the names cct and legacy both map to a.b.Factory, and the blank
     * name is skipped. When metadata cannot be read, an empty map is cached and lookups return
     * null without retrying.
     */
    public CctBackendFactory getBackendFactory(String priority) {
        if (((Map) this.second) == null) {
            android.content.Context context = (android.content.Context) this.first;
            android.os.Bundle metadata = null;
            try {
                android.content.pm.PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    android.util.Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    android.content.pm.ServiceInfo serviceInfo = packageManager.getServiceInfo(new android.content.ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        android.util.Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        metadata = serviceInfo.metaData;
                    }
                }
            } catch (android.content.pm.PackageManager.NameNotFoundException unused) {
                android.util.Log.w("BackendRegistry", "Application info not found.");
            }
            Map hashMap;
            if (metadata == null) {
                android.util.Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                hashMap = java.util.Collections.EMPTY_MAP;
            } else {
                hashMap = new HashMap();
                for (String key : metadata.keySet()) {
                    Map hashMap2;
                    Object string = metadata.get(key);
                    if ((string instanceof String) && key.startsWith("backend:")) {
                        for (String name : ((String) string).split(",", -1)) {
                            String trim = name.trim();
                            if (!trim.isEmpty()) {
                                hashMap2 = hashMap;
                                // substring(8) drops the eight-character "backend:" prefix. A name
                                // listed under two keys ends up with whichever key is visited
                                // last.
                                hashMap2.put(trim, key.substring(8));
                                hashMap = hashMap2;
                            }
                        }
                    }
                }
            }
            this.second = hashMap;
        }
        // Unknown names and any reflection failure end in null; failures are logged, not thrown.
        String className = (String) ((Map) this.second).get(priority);
        if (className != null) {
            try {
                return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException e) {
                android.util.Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            } catch (IllegalAccessException e2) {
                android.util.Log.w("BackendRegistry", "Could not instantiate " + className + ".", e2);
            } catch (InstantiationException e3) {
                android.util.Log.w("BackendRegistry", "Could not instantiate " + className + ".", e3);
            } catch (NoSuchMethodException e4) {
                android.util.Log.w("BackendRegistry", "Could not instantiate " + className, e4);
            } catch (InvocationTargetException e5) {
                android.util.Log.w("BackendRegistry", "Could not instantiate " + className, e5);
            }
        }
        return null;
    }

    /**
     * The shared buffer is reset first, so the result holds only this message. Layout: scheme
     * bytes, a zero byte, the value (an empty string if null), a zero byte, duration and id as
     * 8-byte longs, then the payload. writeBytes keeps only the low byte of each char. Example:
     * scheme "a", null value and a 2-byte payload give 1+1+0+1+8+8+2 = 21 bytes.
     */
    public byte[] serializeEventMessage(EventMessage message) {
        java.io.DataOutputStream dataOutputStream = (java.io.DataOutputStream) this.second;
        java.io.ByteArrayOutputStream arrayOutputStream = (java.io.ByteArrayOutputStream) this.first;
        arrayOutputStream.reset();
        try {
            dataOutputStream.writeBytes(message.schemeIdUri);
            dataOutputStream.writeByte(0);
            String value = message.value;
            if (value == null) {
                value = "";
            }
            dataOutputStream.writeBytes(value);
            dataOutputStream.writeByte(0);
            long durationMs = message.durationMs;
            dataOutputStream.writeLong(durationMs);
            dataOutputStream.writeLong(message.id);
            dataOutputStream.write(message.messageData);
            dataOutputStream.flush();
            return arrayOutputStream.toByteArray();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public AsyncCodecAdapter createCodec(MediaCodecAdapter.Configuration configuration) throws java.io.IOException {
        AsyncCodecAdapter codecAdapter = null;
        String codecName = configuration.codecInfo.name;
        MediaCodec codec = null;
        try {
            java.lang.String valueOf = java.lang.String.valueOf(codecName);
            // The trace section is named after the codec, and it is closed before initialization
            // so setup is not timed inside it.
            Diagnostics.beginSection(valueOf.length() != 0 ? "createCodec:".concat(valueOf) : new java.lang.String("createCodec:"));
            codec = MediaCodec.createByCodecName(codecName);
            // Each adapter gets one handler thread from each supplier, in first-then-second order.
            codecAdapter = new AsyncCodecAdapter(codec, (HandlerThread) ((ThreadSupplier) this.first).get(), (HandlerThread) ((ThreadSupplier) this.second).get());
            Diagnostics.endSection();
            AsyncCodecAdapter.initialize(codecAdapter, configuration.mediaFormat, configuration.surface, configuration.crypto);
            return codecAdapter;
        } catch (Exception ex) {
            // Cleanup releases whichever object exists: the adapter owns the codec once built,
            // otherwise the bare codec is released, and then the original exception propagates.
            if (codecAdapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                codecAdapter.release();
            }
            throw ex;
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
