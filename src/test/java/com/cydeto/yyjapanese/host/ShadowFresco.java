package com.cydeto.yyjapanese.host;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of Fresco's start: a device loads Fresco's native image-pipeline library for its
 * memory chunks and transcoder; this host cannot load Android's .so files, so Fresco gets its Java
 * memory chunks and Java transcoder instead.
 */
@Implements(className = "com.facebook.drawee.backends.pipeline.Fresco", isInAndroidSdk = false)
public class ShadowFresco {
    @Implementation
    protected static void initialize(Context context) {
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false);
    }
}
