/*
 * Loads an image from a URL into a view with stack blur, and shrinks photo files to JPEG.
 * loadImage tries these in order: nothing for an empty URL; a bundled drawable for URLs ending in
 * default_headimage; a file from the image pipeline's main disk cache, decoded at reduced size; a
 * resized Fresco request when the view is a SimpleDraweeView; and otherwise a fetch of the encoded
 * bytes, decoded in a callback. compressImage re-encodes a file as JPEG at falling quality until
 * it is small enough, then writes it under the external cache directory.
 */
package app.pridedex.android.social.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.annotation.IntRange;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.pridedex.android.social.R;

import com.bumptech.glide.Glide;
import com.commit451.nativestackblur.NativeStackBlur;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.internal.Closeables;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class ImageUtil {

    /**
     * radius is passed to NativeStackBlur, and the annotation limits it to 0 to 25. targetView
     * must be an ImageView wherever setImageBitmap is used on it.
     */
    public static void loadImage(Context context, final View targetView, String url, @IntRange(from = 0, to = 25) final int radius, final boolean useBlur) {
        if (!TextUtils.isEmpty(url)) {

            //处理默认的图片
            if (url.endsWith("default_headimage")) {
                // The bundled drawable is shown as it is, without blur.
                if (useBlur) {
                    targetView.setBackgroundResource(R.drawable.img_bg_maintain);
                } else {
                    Glide.with(context).load(R.drawable.img_bg_maintain).into((ImageView) targetView);
                }
                return;
            }

            // Declared outside the try so the finally block below can close it.
            DataSource<CloseableReference<PooledByteBuffer>> dataSource = null;

            ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(url));

            // A cache hit needs no fetch. The lookup key is the raw URL string.
            File cacheFile = getCachedFile(url);
            if (null != cacheFile) {
                try {
                    System.gc();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 4 keeps one pixel in four in each direction, so a 1600x1200
                    // file decodes as 400x300, about a sixteenth of the memory.
                    options.inSampleSize = 4;
                    options.inPurgeable = true;
                    Bitmap bitmap = BitmapFactory.decodeFile(cacheFile.toString(), options);
                    if (!useBlur) {
                        ((ImageView) targetView).setImageBitmap(NativeStackBlur.process(bitmap, radius));
                    } else {
                        targetView.setBackground(new BitmapDrawable(NativeStackBlur.process(bitmap, radius)));
                    }
                    // On success the method ends here. An exception in this block is printed, and
                    // control falls through to the fetch below.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (targetView instanceof SimpleDraweeView) {
                loadResizedDraweeImage((SimpleDraweeView) targetView, url, 5, radius);
                return;
            }

            // reached when there is no cached file or it could not be decoded
            dataSource = Fresco.getImagePipeline().fetchEncodedImage(imageRequest, true);

            try {
                // fetchEncodedImage yields undecoded bytes, so decoding is done by hand in the
                // callback. CallerThreadExecutor runs the callback on whichever thread delivers
                // the result, without switching threads.
                dataSource.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
                    @Override
                    protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                        // Each guard logs and returns without touching the view: a null source, an
                        // unfinished one, or a finished one with no result.
                        if (null == dataSource) {
                            LogUtils.logError("BitmapUtil", "error data source null");
                            return;
                        }

                        if (!dataSource.isFinished()) {
                            LogUtils.logError("BitmapUtil", "error data is not finished");
                            return;
                        }
                        final CloseableReference<PooledByteBuffer> result = dataSource.getResult();
                        if (result == null) {
                            LogUtils.logError("BitmapUtil", "data source get result is null");
                            return;
                        }

                        LogUtils.logError("BitmapUtil", "load ok and start render");

                        // The reference keeps the pooled buffer alive while the stream reads from
                        // it. The finally below releases both, so the buffer returns to the pool
                        // even if decoding throws.
                        PooledByteBuffer pooledByteBuffer = result.get();
                        InputStream imageInStream = new PooledByteBufferInputStream(pooledByteBuffer);

                        try {
                            Bitmap bitmap = null;
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Same quarter-scale sampling as the cache path.
                            options.inSampleSize = 4;
                            bitmap = BitmapFactory.decodeStream(imageInStream, null, options);
                            if (!useBlur) {
                                ((ImageView) targetView).setImageBitmap(NativeStackBlur.process(bitmap, radius));
                            } else {
                                targetView.setBackground(new BitmapDrawable(bitmap));
                            }
                        } finally {
                            Closeables.closeQuietly(imageInStream);
                            CloseableReference.closeSafely(result);
                            LogUtils.logError("BitmapUtil", "load over and close input stream");
                        }
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                        // A failed fetch is only logged, and the view keeps whatever it showed
                        // before.
                        LogUtils.logError("BitmapUtil", "load error over");
                    }
                }, CallerThreadExecutor.getInstance());
            } catch (Exception e) {
                // If subscribing throws, the bundled drawable is decoded, blurred and shown
                // instead of leaving the view as it was.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_bg_maintain);
                LogUtils.logError("BitmapUtil", "load error: " + e.getMessage());
                if (!useBlur) {
                    ((ImageView) targetView).setImageBitmap(NativeStackBlur.process(bitmap, radius));
                } else {
                    targetView.setBackground(new BitmapDrawable(NativeStackBlur.process(bitmap, radius)));
                }
            } finally {
                // A finished data source that is not closed yet is closed here.
                if (dataSource != null && dataSource.isFinished() && !dataSource.isClosed()) {
                    dataSource.close();
                }
            }
        }
    }

    private static File getCachedFile(String url) {
        // Looks up the pipeline's main disk cache with a SimpleCacheKey built from the URL. It
        // returns null when the key is absent or no resource comes back. The cast assumes the
        // cache holds file-backed resources.
        FileCache fileCache = ImagePipelineFactory.getInstance().getMainFileCache();
        SimpleCacheKey cacheKey = new SimpleCacheKey(url);
        if (fileCache.hasKey(cacheKey)) {
            FileBinaryResource resource = (FileBinaryResource) fileCache.getResource(cacheKey);
            if (resource != null) {
                return resource.getFile();
            }
        }
        return null;
    }


    /**
     * Builds a request that decodes the image scaled toward width by height. setOldController
     * hands the view's current controller to the builder. Any exception is printed, and the view
     * keeps its old controller.
     */
    public static void loadResizedDraweeImage(SimpleDraweeView draweeView, String imagePath, int width, int height) {
        try {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imagePath))
                    .setResizeOptions(new ResizeOptions(
                            width,
                            height))
                    .build();

            draweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController()).setImageRequest(imageRequest).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static File compressImage(Context context, File file) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding at quarter scale first turns a 4000x3000 photo into 1000x750, cutting both
        // memory use and output size.
        options.inSampleSize = 4;
        options.inPurgeable = true;
        Bitmap image = BitmapFactory.decodeFile(file.toString(), options);


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;

        // Starts at quality 100 and steps down by 10 while the JPEG is over 500 KiB. Because of
        // the integer division, anything up to 513023 bytes passes. For example, 700 KiB at
        // quality 100 and then 450 KiB at quality 90 stops after one step.
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > 500) {
            // reset is needed because compress appends to the stream. Without it, the sizes of
            // successive attempts would add up.
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            long s = baos.toByteArray().length;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = sdf.format(new Date(System.currentTimeMillis()));
        File cache = context.getExternalCacheDir();
        // The file name is Sha1Utils.sha1 of a yyyyMMddHHmmss timestamp. Two calls within the same
        // second therefore target the same file, and the later write replaces the earlier one.
        File cacheFile = new File(cache, "/zm/" + Sha1Utils.sha1(dateStr) + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(cacheFile);
            try {
                // Errors while opening or writing the file are printed, not thrown, and the same
                // File object is returned in every case.
                baos.writeTo(fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Recycling happens only after the encoded bytes are in baos, because the file is written
        // from those bytes, not from the bitmap.
        if (!image.isRecycled()) {
            image.recycle();
        }
        return cacheFile;
    }
}
