/*
 * Acts as one adapter class for many unrelated callback interfaces: kind is fixed at construction,
 * and mm holds the object that each method casts to the type it needs. A caller must therefore
 * build each instance with the kind and target its methods expect, or the cast throws
 * ClassCastException. The groups are byte reading over an InputStream, copying a stream to a file
 * with a pooled buffer, forwarding of menu, response, task and cancel events, ad view placement,
 * nested-scroll flinging, a shared set of extra library versions read by VersionHeader, and a
 * small pool of Builders.
 */
package app.version.info;

import rewards.RewardSource;

import transport.TransportBackend;

import scroll.Callback;

import factory.Factory;

import listeners.Listener;

import buffers.BufferPool;

import encoding.BytesEncoder;
import encoding.ByteArrayPool;
import encoding.EncodeOptions;
import encoding.Encoder;
import encoding.StreamDecoder;

import resource.Options;
import resource.ResourceEncoder;

import tracking.Tracker;

import contexts.ContextHolder;

import builders.Builder;

import config.CachedConfig;
import config.ConfigCache;
import config.ConfigEntry;
import consent.ConfigHolder;
import config.ConfigListener;
import config.ConfigRegistry;
import config.ConfigSingletons;
import config.ConfigSink;
import config.ContextRunnable;

import com.bumptech.glide.manager.k_2;
import com.bumptech.glide.manager.m_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.P_2;
import androidx.fragment.app.r_2;

import compat.WindowDelegate;

import reader.DataReader;
import reader.EndOfStreamException;

import response.EventSink;
import response.ResponseHandler;

import app.util.MenuBuilder;
import app.util.MenuModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import ads.BannerReadyListener;
import ads.NativeAdCallback;

import my.name.ringtone.maker.callernameringtonemaker.FancyTextOption;
import my.name.ringtone.maker.callernameringtonemaker.HelpActivity;
import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity;

/** Shared implementation of many small callbacks; kind selects the behaviour and mm holds the wrapped target. */
public class MultiTypeHolder implements RewardSource,OnCompleteListener ,Callback ,Listener,StreamDecoder,ResourceEncoder,ConfigSink,ConfigListener,Tracker,m_2,Factory,MenuBuilder,DataReader,EventSink,NativeAdCallback,BannerReadyListener{
    /**
     * Shared instance created lazily by VersionContinuation.create with kind 0, so its mm is a
     * HashSet of LibraryVersion; volatile makes that double-checked creation publish a fully built
     * object.
     */
    public static volatile MultiTypeHolder instance;
    /**
     * Target of every method; its runtime type must match the cast in whichever method is called.
     */
    public   Object       mm;
    /**
     * Selects the branch in the constructor, onBannerReady, onLoaded, onFailed, create and
     * toString.
     */
    public  final int kind;
    /**
     * The boolean is ignored and mm stays null, so only methods that never read mm are usable on
     * such an instance.
     */
    public MultiTypeHolder(int t,boolean s){kind=t;}
   public MultiTypeHolder(int t,Object e){kind=t;mm=e;}
    /**
     * Fills mm from kind alone: 8 gives the Builder pool, 7 a HashMap, 12 a ByteArrayPool used by
     * createEncoder, and any other kind, including 0, a HashSet of LibraryVersion.
     */
    public MultiTypeHolder(int t) {
        kind=t;
    switch (t){
        case 8:{ mm = new ArrayDeque<Builder>();break;}
        case 7:{ mm = new HashMap<>();
                  new HashMap<>();
            break;
        }
        case 12:{ mm = new ByteArrayPool(7);break;}
        default:{mm = new HashSet<LibraryVersion>();} }
    }
    @Override
    public void onMenuClosed(MenuModel menu,boolean o) {((WindowDelegate)mm).closeMenu(menu);}
    @Override
    public long skip(long byteCount)throws IOException{
        if (byteCount < 0) {
            return 0;
        }
        // skip() may make no progress, so fall back to reading single bytes
        long toSkip = byteCount;
        while (toSkip > 0) {
            long skipped = ((InputStream)mm).skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else {
                // Skip didn't do something, so read and see.
                if (((InputStream)mm).read() == -1) {
                    // End of stream reached. Break and tell our caller we skipped to the end.
                    break;
                } else {
                    toSkip--;
                }
            }
        }
        return byteCount - toSkip;
    }

    @Override
    public int read(final byte[] buffer, final int length)throws IOException{
        int offset = 0;

        int bytesRead = 0;
        while ((offset < length)
                && ((bytesRead = ((InputStream)mm).read(buffer, offset, length - offset)) != -1)) {
            offset += bytesRead;
        }

        // Both tests are needed so that end of stream is an error only when not a single byte
        // arrived.
        if (offset == 0 && bytesRead == -1) {
            throw new EndOfStreamException();
        }

        return offset;
    }

    @Override
    public short readUnsignedByte() throws IOException{
        int b = ((InputStream)mm).read();
        if (b == -1) {
            throw new EndOfStreamException();
        }
        return (short) b;
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: Java evaluates the left operand first, so the first byte is the high one;
        // bytes 0x01 then 0x02 give 258.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public Encoder createEncoder(EncodeOptions options){
        return new BytesEncoder(1, (ByteArrayPool) mm);
    }
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream is = (InputStream) data;
        byte[] buffer =((BufferPool)mm).acquire(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, /*off=*/ 0, read);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closes again on every path; after the successful close above this second call has no
            // effect, as Closeable allows.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            ((BufferPool)mm).release(buffer);
        }
        return success;
    }

    @Override
    public void onResponse(String url, int i, IOException e, byte[] errorResult, Map mapFields){
        ((ResponseHandler)mm).handleResponse(url,i,e,errorResult,mapFields);}

    @Override
    public void onComplete(Task ant) {
        ((CountDownLatch)mm).countDown();
    }


    @Override
    public Object get() {
       Context appContext = (Context) ((ContextHolder) mm ).context;
        return new TransportBackend(
                appContext, "com.google.android.datatransport.events", TransportBackend.DEFAULT_VERSION);
    }

    @Override
    public boolean onMenuSelected(MenuModel m){
        Window.Callback callback = ((WindowDelegate)mm).window.getCallback();
        if (callback != null) {
            // 108 is the support action bar window feature
            callback.onMenuOpened(108, m);
        }
        return true;}
    @Override
    public void onCancel(){((P_2)mm).a();}

    public void executePendingTransactions(){((r_2)mm).d.N();}

    @Override
    public void onBannerReady(View v){
        switch (kind){
            case 27:{
                LinearLayout adLay = ((HelpActivity) mm).findViewById(2131361913);
                if (v.getParent()!=null){ ((ViewGroup) v.getParent()).removeAllViews();}
                if (adLay != null) {
                    if (v.getParent()!=null){ ((ViewGroup) v.getParent()).removeAllViews();}
                    adLay.setVisibility(View.VISIBLE);
                    adLay.removeAllViews();
                    adLay.addView(v);
                }


                break;}
            default:{
                LinearLayout adLay = ((LastPage) mm).findViewById(2131361968);

                if (adLay != null) {
                    if (v.getParent()!=null){ ((ViewGroup) v.getParent()).removeAllViews();}
                    adLay.setVisibility(View.VISIBLE);adLay.removeAllViews();adLay.addView(v);
                }



                break;}
        }}

    @Override
    public void onLoaded(){
        switch(kind){
            case 26:{
                Log.w("FancyTextOption", "native large loaded");
                break;
            }
            default:{
                Log.w("SuccessActivity", "native banenr loaded");}
        }}

    @Override
    public void onFailed() {
        switch(kind){
            case 26:{
                Log.w("FancyTextOption", "native large failed");
                FancyTextOption fan=((FancyTextOption)mm);
                fan.findViewById(R.id.native_large).setVisibility(View.GONE);
                fan.loadFallbackAd();break;
            }
            default:{
                Log.w("SuccessActivity", "native banner failed");
                SuccessActivity sec=((SuccessActivity)mm);
                sec.findViewById(R.id.native_large).setVisibility(View.GONE);
                sec.loadBanner();
            }
        }
    }

    @Override
    public boolean startFling(float verticalScrollAxis){
        if (verticalScrollAxis!=0){
            this.stopFling();
            ((NestedScrollView)mm).j((int) verticalScrollAxis);
            return true;}
        return false;
    }

    @Override
    public void stopFling(){
        ((NestedScrollView)mm).d.abortAnimation();
    }

    @Override
    public float getScrollFactor() {
        // The vertical scroll factor is negated before it is returned.
        return  -((NestedScrollView)mm).getVerticalScrollFactorCompat();
    }


  /**
   * Returns an unmodifiable view, not a copy, so later additions to the set show through it; the
   * lock covers only creating the wrapper.
   */
  public Set<LibraryVersion> snapshot()    {
    synchronized (((HashSet<LibraryVersion>) mm)) {
      return Collections.unmodifiableSet((HashSet<LibraryVersion>)mm);
    }
  }

    @Override
    public void reset(){synchronized (((ConfigHolder)mm).lock){ ((ConfigHolder)mm).retrying=false; }}

    @Override
    public  Object create() {
        if(kind==15){return new CachedConfig((ConfigCache) ((ConfigCache)mm).delegate);}
        ConfigEntry chunkConfig = ConfigSingletons.defaultEntry;
        ConfigRegistry.check(chunkConfig);
        ContextRunnable publisher = new ContextRunnable((MultiTypeHolder)mm, chunkConfig);
        return publisher;
    }


    @Override
    public String toString() {
      switch (kind){
          case 18:{ return super.toString()
                  + "{fragment=" + (k_2)mm + "}";

}        case 25:{ return "<" + (String) mm + '>';
      }
          default:{ return super.toString();
      }}

    }


    /**
     * Pool used with kind 8: polls under the deque's lock and builds a new Builder outside the
     * lock when the pool is empty.
     */
    public Builder acquireBuilder() {
        Builder builder = null;
        synchronized (((ArrayDeque<Builder>)mm)) {
            builder = ((ArrayDeque<Builder>)mm).poll();
        }
        if (builder == null) {
            builder = new Builder();
        }
        return builder;
    }

    /**
     * Keeps at most 10 pooled Builders; any returned beyond that are dropped and left to the
     * garbage collector.
     */
    public void releaseBuilder(Builder builder) {
        synchronized (((ArrayDeque<Builder>)mm)) {
            if (((ArrayDeque<Builder>)mm).size() < 10) {
                ((ArrayDeque<Builder>)mm).offer(builder);
            }
        }
    }



}
