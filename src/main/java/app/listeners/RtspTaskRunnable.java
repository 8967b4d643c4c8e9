/*
 * Packs a deferred call into a Runnable: an integer opcode picks one of thirty branches in run(),
 * and two untyped arguments supply whatever that branch needs. Opcode 0 carries most of the logic.
 * It takes the lines of one received RTSP message and either matches a response to its pending
 * request by CSeq and moves the session's state forward, or answers a request sent by the server
 * with a 405 reply written back through the session. Opcode 1 writes a byte array to a writer's
 * output, opcode 26 fills in a date field's error text, and the remaining opcodes pass both
 * arguments on to static helpers of the imported SDK classes. All three fields are final, so an
 * instance always repeats the same call.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import callback.ClientHolder;

import collect.FixedList;
import collect.MediaTrackList;
import collect.MultiValueMap;
import collect.RtspMethodType;
import collect.RtspResponseBuilder;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.n2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.C;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.dranevex.shortdrama.watchdrama.dramatv.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.MalformedDataException;

import source.SessionInfoListener;

import support.HeaderListBuilder;

import app.url.UrlQuery;

import util.Checks;
import util.TimeUtil;

/**
 * Each instance stands for one call; run() never reassigns the fields, so running an instance
 * twice performs the same call with the same arguments.
 */
public final class RtspTaskRunnable
 implements Runnable {
    // selects which deferred call run() performs
    public final int opcode;
    /**
     * Passed to run() as arg0 and cast to the type the opcode expects; a value of the wrong type
     * fails with ClassCastException when run() executes, not at construction.
     */
    public final Object firstArg;
    /**
     * Passed to run() as arg1 under the same per-opcode casting rule; for opcode 0 it is the
     * message's lines and for opcode 1 the bytes to write.
     */
    public final Object secondArg;

    /**
     * The caller must pair the opcode with arguments of the types its case casts to, since nothing
     * here checks them.
     */
    public RtspTaskRunnable(int opcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        Object arg1 = this.secondArg;
        Object arg0 = this.firstArg;
        // Opcodes 0 to 28 each have their own case; every other value, negative ones included,
        // falls to default.
        switch (i) {
            case 0: {
                ClientHolder holder = (ClientHolder) arg0;
                FixedList messageLines = (FixedList) arg1;
                RtspSession session = holder.client;
                // This sender builds and sends the follow-up requests; in the request branch its
                // body field also leads back to the owning session.
                RtspMessage messageSender = session.response;
                // pendingRequests maps each outstanding CSeq to its request; a response whose CSeq
                // has no entry is dropped without any error.
                SparseArray pendingRequests = session.pendingRequests;
                Pattern responsePattern = RtspMessages.PATTERN_RESPONSE;
                // The start line decides the direction: a match with the response pattern means
                // the server is answering one of our requests, and anything else is parsed as a
                // request from the server.
                if (responsePattern.matcher((CharSequence) messageLines.get(0)).matches()) {
                    Matcher matcher = responsePattern.matcher((CharSequence) messageLines.get(0));
                    Checks.checkArgument(matcher.matches());
                    String statusText = matcher.group(1);
                    // getClass() serves as a bare null check: a missing status group throws
                    // NullPointerException before parseInt runs.
                    statusText.getClass();
                    int statusCode = Integer.parseInt(statusText);
                    // The first empty line ends the headers; the check rejects a message with no
                    // empty line (-1) or an empty start line (0). Example: lines [start, "CSeq:
                    // 3", "", "v=0"] give headerEnd 2, headers from index 1 only, and a body from
                    // index 3.
                    int headerEnd = messageLines.indexOf("");
                    Checks.checkArgument(headerEnd > 0);
                    List headerLines = messageLines.subList(1, headerEnd);
                    HeaderListBuilder headerBuilder = new HeaderListBuilder(1);
                    headerBuilder.addAll(headerLines);
                    MessageHeaders headers = new MessageHeaders(headerBuilder);
                    String separator = RtspMessages.VERSION;
                    UrlQuery joiner = new UrlQuery(separator, 0);
                    // Step past the empty separator so it does not become part of the body; the
                    // remaining lines are joined with RtspMessages.VERSION as the separator.
                    headerEnd++;
                    String body = joiner.join(messageLines.subList(headerEnd, messageLines.size()));
                    // CSeq is required: without it, getClass() throws NullPointerException, and a
                    // non-numeric value makes parseInt throw NumberFormatException.
                    String cseqText = headers.get("CSeq");
                    cseqText.getClass();
                    int cseq = Integer.parseInt(cseqText);
                    SessionInfoListener listener = session.delegate;
                    PendingRequest request = (PendingRequest) pendingRequests.get(cseq);
                    if (request != null) {
                        // The entry is removed before handling, so the same CSeq is never matched
                        // twice, even when the handling below fails.
                        pendingRequests.remove(cseq);
                        int method = request.method;
                        // Passed as the third argument to createRequest for each follow-up request
                        // built in this branch.
                        RtspMethodType noHeaders = RtspMethodType.UNKNOWN;
                        try {
                            if (statusCode != 200) {
                                if (statusCode != 401) {
                                    // Redirect: the session switches to the new address and starts
                                    // over with method 2, the one the failure text below calls
                                    // DESCRIBE; other non-200 codes except 401 skip this block and
                                    // end as failures.
                                    if (statusCode == 301 || statusCode == 302) {
                                        // playState -1 is kept; any other state is reset to 0
                                        // before the new request goes out.
                                        if (session.playState != -1) {
                                            session.playState = 0;
                                        }
                                        String location = headers.get("Location");
                                        // A redirect without Location cannot be followed, so it is
                                        // reported through the listener and the pending request
                                        // stays dropped.
                                        if (location == null) {
                                            listener.setError("Redirection without new location.", null);
                                            return;
                                        }
                                        Uri uri = Uri.parse(location);
                                        // Both URIs are replaced from the new location before the
                                        // request is built, because createRequest is given the
                                        // updated baseUri.
                                        session.baseUri = RtspMessages.parseBaseUri(uri);
                                        session.requestUri = RtspMessages.parseRequestUri(uri);
                                        Uri baseUri = session.baseUri;
                                        messageSender.sendRequest(messageSender.createRequest(2, session.sessionId, noHeaders, baseUri));
                                        return;
                                    }
                                } else if (session.requestUri != null && !session.authAttempted) {
                                    String authHeader = headers.get("WWW-Authenticate");
                                    if (authHeader == null) {
                                        throw MalformedDataException.create("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // The challenge is parsed and stored on the session first,
                                    // then resendWithAuth() is called; setting the flag afterwards
                                    // marks the single retry as used.
                                    session.authChallenge = RtspMessages.parseAuth(authHeader);
                                    messageSender.resendWithAuth();
                                    session.authAttempted = true;
                                    return;
                                }
                                // Any other non-200 outcome becomes an RtspFailure whose message
                                // is the method name, a space and the status code; for example, a
                                // name of 8 characters sizes the builder at 20, and status 404
                                // gives that name followed by " 404".
                                String methodName = RtspMessages.methodName(method);
                                int capacity = methodName.length() + 12;
                                String failureMessage = new StringBuilder(capacity).append(methodName).append(" ").append(statusCode).toString();
                                RtspSession.handleFailure(session, new RtspFailure(failureMessage));
                            } else {
                                // On a 200, the pending request's method picks the follow-up;
                                // methods 1, 3, 7, 8, 9, 11 and 12 need nothing more, and a method
                                // outside the listed values throws IllegalStateException, which
                                // the catch below does not handle.
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12: {
                                        break;
                                    }
                                    case 2: {
                                        // For method 2, the body is parsed as a session
                                        // description; without a range attribute, the default
                                        // range is used.
                                        SdpDescription description = SdpParser.parse(body);
                                        TimeRange range = TimeRange.DEFAULT;
                                        String rangeText = (String) description.attributes.get("range");
                                        if (rangeText != null) {
                                            try {
                                                range = TimeRange.parse(rangeText);
                                            }
                                            catch (MalformedDataException e) {
                                                listener.setError("SDP format error.", e);
                                                break;
                                            }
                                        }
                                        MediaTrackList tracks = RtspSession.buildTrackList(description, session.baseUri);
                                        // A description with no usable track is an error;
                                        // sdpReceived stays false in that case.
                                        if (tracks.isEmpty()) {
                                            listener.setError("No playable track.", null);
                                            break;
                                        }
                                        listener.onManifestLoaded(range, tracks);
                                        // Set only after the listener has received the range and
                                        // the tracks.
                                        session.sdpReceived = true;
                                        break;
                                    }
                                    case 4: {
                                        // Parsed from the Public header; an empty list counts as
                                        // no restriction, so DESCRIBE is sent unless the list is
                                        // non-empty and lacks method 2.
                                        FixedList supportedMethods = FixedList.copyOf(RtspMessages.parseMethods(headers.get("Public")));
                                        // Once a keep-alive monitor exists, this reply triggers no
                                        // further request.
                                        if (session.keepAlive != null) {
                                            break;
                                        }
                                        if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
                                            listener.setError("DESCRIBE not supported.", null);
                                            break;
                                        }
                                        Uri baseUri = session.baseUri;
                                        messageSender.sendRequest(messageSender.createRequest(2, session.sessionId, noHeaders, baseUri));
                                        break;
                                    }
                                    case 5: {
                                        // Method 5 is valid only from playState 2 and moves the
                                        // session back to 1; checkState throws if the reply
                                        // arrives in any other state.
                                        Checks.checkState(session.playState == 2);
                                        session.playState = 1;
                                        long pendingSeekUs = session.pendingSeekUs;
                                        // C.TIME_UNSET marks an unset position
                                        if (pendingSeekUs != C.TIME_UNSET) {
                                            // A stored seek position is replayed now, converted
                                            // from microseconds by TimeUtil.toMs; pendingSeekUs
                                            // itself is cleared only after a later method 6 reply.
                                            session.seekTo(TimeUtil.toMs(pendingSeekUs));
                                        }
                                        break;
                                    }
                                    case 6: {
                                        // For method 6, a missing Range header means the default
                                        // range and a missing RTP-Info header means an empty
                                        // timing list; a malformed Range throws
                                        // MalformedDataException, which the outer catch turns into
                                        // a session failure.
                                        String rangeText = headers.get("Range");
                                        TimeRange range = rangeText == null ? TimeRange.DEFAULT : TimeRange.parse(rangeText);
                                        String rtpInfo = headers.get("RTP-Info");
                                        MediaTrackList trackTimings;
                                        if (rtpInfo == null) {
                                            trackTimings = MediaTrackList.EMPTY;
                                        } else {
                                            trackTimings = RtpInfoParser.parse(session.baseUri, rtpInfo);
                                        }
                                        FixedList timings = FixedList.copyOf(trackTimings);
                                        // The state check comes after parsing, so a malformed
                                        // reply fails before the state moves from 1 to 2.
                                        Checks.checkState(session.playState == 1);
                                        session.playState = 2;
                                        // Only the first such reply creates the monitor; the
                                        // started flag keeps the same monitor from being posted
                                        // twice, and its first run is 30000 ms later.
                                        if (session.keepAlive == null) {
                                            KeepAliveMonitor keepAlive = new KeepAliveMonitor(session);
                                            session.keepAlive = keepAlive;
                                            if (!keepAlive.started) {
                                                keepAlive.started = true;
                                                keepAlive.handler.postDelayed(keepAlive, 30000L);
                                            }
                                        }
                                        // The range start is converted by TimeUtil.toUs and passed
                                        // along with the per-track timings; the pending seek is
                                        // then cleared so it is not replayed again.
                                        session.timingsDelegate.applyTimings(TimeUtil.toUs(range.start), timings);
                                        session.pendingSeekUs = C.TIME_UNSET;
                                        break;
                                    }
                                    case 10: {
                                        // For method 10, both the Session and Transport headers
                                        // are mandatory; the Transport value is checked here only
                                        // for presence.
                                        String sessionHeader = headers.get("Session");
                                        String transportHeader = headers.get("Transport");
                                        if (sessionHeader == null || transportHeader == null) {
                                            throw MalformedDataException.create("Missing mandatory session or transport header", null);
                                        }
                                        Matcher sessionMatcher = RtspMessages.PATTERN_SESSION.matcher(sessionHeader);
                                        if (!sessionMatcher.matches()) {
                                            throw MalformedDataException.create(sessionHeader, null);
                                        }
                                        String sessionId = sessionMatcher.group(1);
                                        sessionId.getClass();
                                        // The optional second group is parsed only to reject a
                                        // non-numeric value; the number itself is not kept.
                                        String timeoutText = sessionMatcher.group(2);
                                        if (timeoutText != null) {
                                            try {
                                                Integer.parseInt(timeoutText);
                                            }
                                            catch (NumberFormatException e) {
                                                throw MalformedDataException.create(sessionHeader, e);
                                            }
                                        }
                                        // playState -1 blocks a new session; otherwise the state
                                        // becomes 1 and the id is stored before
                                        // onSessionStarted(), so that callback sees it.
                                        Checks.checkState(session.playState != -1);
                                        session.playState = 1;
                                        session.sessionId = sessionId;
                                        session.onSessionStarted();
                                        break;
                                    }
                                    default: {
                                        throw new IllegalStateException();
                                    }
                                }
                            }
                        }
                        catch (MalformedDataException e) {
                            // Any MalformedDataException from the branches above ends in
                            // handleFailure with the cause attached, instead of going through the
                            // listener's setError.
                            RtspSession.handleFailure(session, new RtspFailure(e));
                        }
                    }
                } else {
                    // For a request from the server, the start line must match REQUEST_PATTERN,
                    // and both its first group (the method) and its second group (the URI) must be
                    // present.
                    Matcher matcher = RtspMessages.REQUEST_PATTERN.matcher((CharSequence) messageLines.get(0));
                    Checks.checkArgument(matcher.matches());
                    String methodText = matcher.group(1);
                    methodText.getClass();
                    RtspMessages.validate(methodText);
                    String uriText = matcher.group(2);
                    uriText.getClass();
                    Uri.parse(uriText);
                    // Headers and body are split exactly as for a response; the joined body is
                    // discarded, and only the CSeq is used for the answer.
                    int headerEnd = messageLines.indexOf("");
                    Checks.checkArgument(headerEnd > 0);
                    List headerLines = messageLines.subList(1, headerEnd);
                    HeaderListBuilder headerBuilder = new HeaderListBuilder(1);
                    headerBuilder.addAll(headerLines);
                    MessageHeaders headers = new MessageHeaders(headerBuilder);
                    String separator = RtspMessages.VERSION;
                    new UrlQuery(separator, 0).join(messageLines.subList(headerEnd + 1, messageLines.size()));
                    String cseqText = headers.get("CSeq");
                    cseqText.getClass();
                    // The server's CSeq is echoed in the reply headers so the server can pair the
                    // answer with its request.
                    int cseq = Integer.parseInt(cseqText);
                    RtspSession owner = (RtspSession) messageSender.body;
                    String serverAddress = owner.serverAddress;
                    String sessionId = owner.sessionId;
                    // The reply headers are built from the owning session's server address, its
                    // session id and the echoed CSeq.
                    HeaderListBuilder responseHeaderBuilder = new HeaderListBuilder(serverAddress, sessionId, cseq);
                    MessageHeaders responseHeaders = new MessageHeaders(responseHeaderBuilder);
                    // Every server request is answered with 405 and an empty body, so the reason
                    // chain below resolves to Method Not Allowed.
                    RtspMessage response = new RtspMessage(405, responseHeaders, "");
                    MessageHeaders sentHeaders = (MessageHeaders) response.headers;
                    int responseCode = response.statusCode;
                    // A reply without CSeq is rejected before any line is built.
                    Checks.checkArgument(sentHeaders.get("CSeq") != null);
                    RtspResponseBuilder lineBuilder = new RtspResponseBuilder();
                    String reason;
                    // Maps the status code to its reason phrase; a code not listed here throws
                    // IllegalArgumentException.
                    if (responseCode != 200) {
                        if (responseCode != 461) {
                            if (responseCode != 500) {
                                if (responseCode != 505) {
                                    if (responseCode != 301) {
                                        if (responseCode != 302) {
                                            if (responseCode != 400) {
                                                if (responseCode != 401) {
                                                    if (responseCode != 404) {
                                                        if (responseCode != 405) {
                                                            switch (responseCode) {
                                                                case 454:
                                                                    reason = "Session Not Found";
                                                                    break;
                                                                case 455:
                                                                    reason = "Method Not Valid In This State";
                                                                    break;
                                                                case 456:
                                                                    reason = "Header Field Not Valid";
                                                                    break;
                                                                case 457:
                                                                    reason = "Invalid Range";
                                                                    break;
                                                                default:
                                                                    throw new IllegalArgumentException();
                                                            }
                                                        } else {
                                                            reason = "Method Not Allowed";
                                                        }
                                                    } else {
                                                        reason = "Not Found";
                                                    }
                                                } else {
                                                    reason = "Unauthorized";
                                                }
                                            } else {
                                                reason = "Bad Request";
                                            }
                                        } else {
                                            reason = "Move Temporarily";
                                        }
                                    } else {
                                        reason = "Move Permanently";
                                    }
                                } else {
                                    reason = "RTSP Version Not Supported";
                                }
                            } else {
                                reason = "Internal Server Error";
                            }
                        } else {
                            reason = "Unsupported Transport";
                        }
                    } else {
                        reason = "OK";
                    }
                    int sdkVersion = TimeUtil.sdkVersion;
                    Locale locale = Locale.US;
                    // The reply is serialized as a status line, one "name: value" line per header
                    // value (a header with two values gives two lines), an empty line, and then
                    // the body.
                    lineBuilder.add("RTSP/1.0 " + responseCode + " " + reason);
                    MultiValueMap headerMap = sentHeaders.map;
                    // Headers are written in the key order of the backing map.
                    Iterator iterator = headerMap.backingMap.keySet().unmodifiableIterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        FixedList values = headerMap.get(name);
                        for (int index = 0; index < values.size(); index++) {
                            Object[] formatArgs = {name, values.get(index)};
                            // Locale.US fixes the formatting no matter what the device locale is.
                            lineBuilder.add(String.format(Locale.US, "%s: %s", formatArgs));
                        }
                    }
                    lineBuilder.add("");
                    lineBuilder.add((String) response.body);
                    MediaTrackList lines = lineBuilder.build();
                    // The finished lines are written to the owning session's responseSink.
                    owner.responseSink.write(lines);
                    // The sender's counter is raised to at least one past the server's CSeq and is
                    // never lowered: counter 4 with CSeq 7 gives 8, while counter 9 with CSeq 7
                    // stays 9.
                    int lastSequence = messageSender.statusCode;
                    cseq++;
                    messageSender.statusCode = Math.max(lastSequence, cseq);
                }
                return;
            }
            case 1: {
                // Opcode 1 writes the bytes to the writer's output; getClass() sits outside the
                // try, so a null writer still throws.
                MessageWriter writer = (MessageWriter) arg0;
                byte[] data = (byte[]) arg1;
                writer.getClass();
                try {
                    writer.output.write(data);
                }
                catch (Exception e) {
                    // write failures are ignored
                }

                return;
            }
            case 2: {
                // Opcode 2 runs the task, and the finally block calls executor.a() even when the
                // task throws, before the exception propagates.
                androidx.appcompat.app.p_2 executor = (androidx.appcompat.app.p_2) arg0;
                Runnable task = (Runnable) arg1;
                executor.getClass();
                try {
                    task.run();
                }
                finally {
                    executor.a();
                }

                return;
            }
            case 3: {
                // Opcodes 3 to 25, 27, 28 and the default each pass the two arguments, cast, to
                // one static helper; the argument order differs between helpers.
                ActivityHandler handler = (ActivityHandler) arg0;
                ActivityHandler.U(((AdjustThirdPartySharing) arg1), handler);
                return;
            }
            case 4: {
                ActivityHandler.g(((ActivityHandler) arg0), ((AdjustConfig) arg1));
                return;
            }
            case 5: {
                AppLovinFullscreenActivity.c(((AppLovinFullscreenActivity) arg0), ((Long) arg1));
                return;
            }
            case 6: {
                AppLovinFullscreenActivity.a(((AppLovinFullscreenActivity) arg0), ((n2_2) arg1));
                return;
            }
            case 7: {
                com.applovin.impl.adview.a_2.a(((com.applovin.impl.adview.a_2) arg0), ((MotionEvent) arg1));
                return;
            }
            case 8: {
                com.applovin.impl.adview.a_2.t(((com.applovin.impl.adview.a_2) arg0), ((WebView) arg1));
                return;
            }
            case 9: {
                com.applovin.impl.adview.a_2.p(((com.applovin.impl.adview.a_2) arg0), ((AppLovinAd) arg1));
                return;
            }
            case 10: {
                com.applovin.impl.sdk.nativeAd.b_2.e(((com.applovin.impl.sdk.nativeAd.b_2) arg0), ((AppLovinNativeAdImpl) arg1));
                return;
            }
            case 11: {
                ImageViewUtils.b(((ImageView) arg0), ((Bitmap) arg1));
                return;
            }
            case 12: {
                AppLovinAdapterAdViewListener.a(((AppLovinAdapterAdViewListener) arg0), ((AppLovinAd) arg1));
                return;
            }
            case 13: {
                AccessTokenManager.e(((AccessTokenManager) arg0), ((AccessToken.AccessTokenRefreshCallback) arg1));
                return;
            }
            case 14: {
                FacebookSdk.d(((Context) arg0), ((String) arg1));
                return;
            }
            case 15: {
                GraphRequest.Companion.a(((ArrayList) arg0), ((GraphRequestBatch) arg1));
                return;
            }
            case 16: {
                ProgressOutputStream.a(((GraphRequestBatch.OnProgressCallback) arg0), ((ProgressOutputStream) arg1));
                return;
            }
            case 17: {
                AppEventQueue.d(((AccessTokenAppIdPair) arg0), ((AppEvent) arg1));
                return;
            }
            case 18: {
                AppEventQueue.a(((AccessTokenAppIdPair) arg0), ((SessionEventsState) arg1));
                return;
            }
            case 19: {
                AppEventsLoggerImpl.Companion.b(((Context) arg0), ((AppEventsLoggerImpl) arg1));
                return;
            }
            case 20: {
                // The String from firstArg is passed second, after the Bundle.
                String eventName = (String) arg0;
                CodelessLoggingEventListener.a(((Bundle) arg1), eventName);
                return;
            }
            case 21: {
                ViewIndexer.b(((ViewIndexer) arg0), ((ViewIndexer$schedule$indexingTask$1) arg1));
                return;
            }
            case 22: {
                ViewIndexer.a(((String) arg0), ((ViewIndexer) arg1));
                return;
            }
            case 23: {
                Task.Companion.b(((ScheduledFuture) arg0), ((TaskCompletionSource) arg1));
                return;
            }
            case 24: {
                LoginButton.b(((LoginButton) arg0), ((FetchedAppSettings) arg1));
                return;
            }
            case 25: {
                LoginButton.c(((String) arg0), ((LoginButton) arg1));
                return;
            }
            case 26: {
                // Opcode 26 builds a three-line error for a date text field: the invalid-format
                // text, the expected pattern, and an example date formatted with the watcher's
                // DateFormat.
                Object[] exampleArgs = new Object[1];
                com.google.android.material.datepicker.f_2 formatWatcher = (com.google.android.material.datepicker.f_2) arg0;
                Object[] formatArgs = new Object[1];
                String pattern = (String) arg1;
                TextInputLayout textInputLayout = formatWatcher.a;
                DateFormat dateFormat = formatWatcher.c;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
                // Spaces become non-breaking spaces (U+00A0) so the pattern and the example are
                // not wrapped partway through; for example, a pattern with two spaces keeps both,
                // as U+00A0.
                formatArgs[0] = pattern.replace(' ', '\u00a0');
                String useMessage = String.format(useFormat, formatArgs);
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                // The example date is the time from d0_2.f(), formatted with the same DateFormat
                // the watcher holds.
                long timeInMillis = com.google.android.material.datepicker.d0_2.f().getTimeInMillis();
                exampleArgs[0] = dateFormat.format(new Date(timeInMillis)).replace(' ', '\u00a0');
                textInputLayout.setError(invalidFormat + "\n" + useMessage + "\n" + String.format(exampleFormat, exampleArgs));
                // formatWatcher.a() runs only after the error text has been set on the layout.
                formatWatcher.a();
                return;
            }
            case 27: {
                UserMetadata.b(((UserMetadata) arg0), ((List) arg1));
                return;
            }
            case 28: {
                AndroidAppCheckTokenProvider.f(((TokenProvider.TokenChangeListener) arg0), ((AppCheckTokenResult) arg1));
                return;
            }
            // Reached for opcode 29 and for any other value not matched above.
            default: {
                AndroidAuthTokenProvider.c(((TokenProvider.TokenChangeListener) arg0), ((InternalTokenResult) arg1));
                return;
            }
        }
    }

    /**
     * Shortcut for a write task: it sets the opcode to 1, so run() takes the write branch with
     * this writer and data.
     */
    public RtspTaskRunnable(MessageWriter writer, byte[] data, List list) {
        this.opcode = 1;
        this.firstArg = writer;
        this.secondArg = data;
    }
}
