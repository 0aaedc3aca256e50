/*
 * One class that implements many component interfaces. Most methods return fixed defaults: UNKNOWN
 * enum values, progress 0 and 1, timestamp -1, isEmpty true, null from parse, identity from apply
 * and no-ops for callbacks. Only newInstance and get vary, switching on the variant set at
 * construction. Static helpers build a retry policy and a straight-line Path. A single shared
 * instance with variant 0 lives in the static field.
 */
package app.perf;

import app.task.DataType;
import app.task.StateType;
import app.task.Configurable;

import app.selection.StatusResult;

import app.flags.BackoffPolicy;

import app.loader.LoaderContext;
import app.loader.DecoderWrapper;
import app.loader.Decoder;
import app.loader.Loader;
import app.loader.StreamData;

import app.lifecycle.Lifecycle;

import app.http.Response;
import app.http.Call;
import app.http.Callback;

import app.versioning.Provider;

import app.observe.Observer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.util.Log;

import com.bumptech.glide.manager.f_2;
import com.bumptech.glide.manager.g_2;
import com.bumptech.glide.manager.h;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.request.Request;

import app.task.LevelType;

import app.bounds.SizeBounds;
import app.settings.RetryPolicy;
import app.settings.Tracker;
import app.params.Params;
import app.encode.Encoder;
import app.encode.EncodeResult;
import app.source.DataSourceImpl;
import app.keys.Key;
import app.versioning.VersionProvider;
import app.startup.Initializer;
import app.transform.Transformer;
import app.mapping.Mapper;
import app.intercept.Interceptor;
import app.resource.Closeable;
import app.parse.Parser;
import app.parse.ParseInput;
import app.executor.ExecutorWrapper;
import app.value.EmptyValue;
import app.session.Session;

public class DefaultComponents implements Configurable, Mapper, Transformer, Lifecycle, Loader, Encoder, Provider,
        Initializer, Observer, g_2, f_2, Closeable, Parser, Callback, Tracker, Interceptor
{
    /**
     * PerformanceLogger assigns this inside a block synchronized on DefaultComponents.class,
     * creating it with variant 0 on first use.
     */
    public static DefaultComponents instance = null;

    // selects what the switching members below produce
    public final int variant;

    public DefaultComponents( int variant )
    {
        this.variant = variant;
    }

    /**
     * The request is ignored; each call builds a new policy from fixed values, so separate calls
     * differ only in their expiry timestamp.
     */
    public static RetryPolicy createRequestState(Request request)
    {
        SizeBounds sizeBounds = new SizeBounds( 8, 16 );
        BackoffPolicy backoffPolicy = new BackoffPolicy( true, false, false );
        // expires one hour from now
        return new RetryPolicy(
                System.currentTimeMillis() + 3600000,
                sizeBounds, backoffPolicy, 10.0, 1.2, 60
        );
    }

    /**
     * (start, stop) is the first point and (max, min) the second, giving a path of one straight
     * segment.
     */
    public static Path createLine(float start, float stop, float max, float min)
    {
        Path path = new Path();
        path.moveTo( start, stop );
        path.lineTo( max, min );
        return path;
    }

    @Override
    public Object newInstance()
    {
        // Variant 16 gives an insertion-ordered LinkedHashMap; every other variant, including 0
        // and 19, gives an empty ArrayDeque.
        switch ( variant )
        {
            case 16:
                return new LinkedHashMap<>();
            default:
                return new ArrayDeque<>();
        }
    }

    @Override
    public StateType getStateType()
    {
        return StateType.UNKNOWN;
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        Log.d( "EmotionRequestTAG", "onResponse: <----> " + response.message );
    }

    @Override
    public Object apply(Object value)
    {
        return value;
    }

    @Override
    public RetryPolicy createPolicy(Request request, JSONObject json)
    {
        // The JSON argument is ignored, so the policy is the same fixed one as createRequestState.
        return createRequestState( request );
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
        Log.d( "EmotionRequestTAG", "onFailure: <----> " + e.getMessage() );
    }

    @Override
    public void onResult(int code, Serializable result)
    {
    }

    /**
     * The value must be a List; anything else throws ClassCastException.
     */
    @Override
    public void reset(Object value)
    {
        ( (List) value ).clear();
    }

    @Override
    public EncodeResult create(Params params)
    {
        // Each Params field is cast to the type DataSourceImpl needs, so a field of the wrong type
        // throws ClassCastException here.
        boolean enabled = params.enabled;
        String name = (String) params.name;
        Context context = (Context) params.context;
        Key key = (Key) params.key;
        return new DataSourceImpl( context, name, key, enabled );
    }

    @Override
    public float getEndProgress()
    {
        return 1.0F;
    }

    @Override
    public Object get()
    {
        switch ( variant )
        {
            case 23:
                // Variant 23 creates a new single-thread executor on every call, so each returned
                // wrapper holds its own thread pool.
                return new ExecutorWrapper( Executors.newSingleThreadExecutor(), 1 );
            default:
                return EmptyValue.INSTANCE;
        }
    }

    @Override
    public void h(h listener)
    {
        // Registering a listener fires its j callback at once; p, the matching removal, does
        // nothing.
        listener.j();
    }

    @Override
    public boolean isCached(float progress)
    {
        // This and getCurrent always throw, so callers must not reach them on this class.
        throw new IllegalStateException( "not implemented" );
    }

    @Override
    public boolean isEmpty()
    {
        return true;
    }

    @Override
    public StatusResult select(Context context, String moduleId, VersionProvider versions)
    {
        StatusResult result = new StatusResult();
        result.localVersion = versions.getLocalVersion( context, moduleId );
        // For example, local 3 and remote 5 select 1, local 5 and remote 5 select -1, and local 0
        // and remote 0 select 0.
        int remote = versions.getRemoteVersion( context, moduleId, true );
        result.remoteVersion = remote;
        int local = result.localVersion;
        // 0 when both versions are 0, -1 when the local one is at least the remote one, else 1
        if ( local == 0 && remote == 0 )
        {
            result.selection = 0;
        }
        else if ( local >= remote )
        {
            result.selection = -1;
        }
        else
        {
            result.selection = 1;
        }
        return result;
    }

    @Override
    public float getStartProgress()
    {
        return 0.0F;
    }

    @Override
    public long getTimestamp()
    {
        return -1L;
    }

    @Override
    public Session getCurrent()
    {
        throw new IllegalStateException( "not implemented" );
    }

    @Override
    public boolean hasChanged(float progress)
    {
        return false;
    }

    @Override
    public void close()
    {
    }

    @Override
    public void p(h listener)
    {
    }

    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException
    {
        // With GET_SIGNATURES the package info carries the signing signatures; an unknown package
        // name throws NameNotFoundException.
        return manager.getPackageInfo( packageName, PackageManager.GET_SIGNATURES ).signatures;
    }

    @Override
    public DataType getDataType()
    {
        return DataType.UNKNOWN;
    }

    @Override
    public Decoder createDecoder(LoaderContext loaderContext)
    {
        // The decoder is built from the context's StreamData-to-InputStream component and wrapped
        // with the tag 1.
        return new DecoderWrapper( loaderContext.build( StreamData.class, InputStream.class ), 1 );
    }

    @Override
    public Object parse(ParseInput input)
    {
        return null;
    }

    @Override
    public LevelType getLevelType()
    {
        return LevelType.UNKNOWN;
    }

    /**
     * The owner is ignored, and variant 19 matches no switch case, so newInstance and get take
     * their default branches.
     */
    public DefaultComponents( androidx.fragment.app.D_2 owner )
    {
        variant = 19;
    }
}
