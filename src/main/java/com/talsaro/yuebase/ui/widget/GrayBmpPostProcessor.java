/*
 * Fresco postprocessor that turns a loaded image grey in place, plus a helper that points a
 * SimpleDraweeView at a URL through it. Each pixel's colour channels are replaced by one weighted
 * average while its alpha is kept. The result is cached under a key built from the URL.
 */
package com.talsaro.yuebase.ui.widget;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class GrayBmpPostProcessor extends BasePostprocessor {
    private String url;

    public GrayBmpPostProcessor(String url) {
        this.url = url;
    }

    public static void setSimpleDraweeViewGrayUri(SimpleDraweeView draweeView, String url) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new GrayBmpPostProcessor(url))
                .build();

        // Passing the view's current controller lets Fresco reuse it rather than build everything
        // anew.
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(draweeView.getController())
                        .build();
        draweeView.setController(controller);
    }


    @Override
    public CacheKey getPostprocessorCacheKey() {
        // The prefix keeps the grey result in the cache apart from the plain image at the same
        // URL.
        return new SimpleCacheKey("medal_gray" + url);
    }

    @TargetApi(12)
    @Override
    public void process(Bitmap bmp) {
        bmp.setHasAlpha(true);
        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                int pix = bmp.getPixel(i, j);

                int a = pix & 0xff000000;
                int r = (pix & 0x00ff0000) >> 16;
                int g = (pix & 0x0000ff00) >> 8;
                int b = (pix & 0x000000ff);

                // The weights 76, 151 and 28 sum to 255, and the shift divides by 256. For r 200,
                // g 100, b 50 the sum is 31700, which gives 123 in each of the three channels.
                int argb = a | (((r * 76 + g * 151 + b * 28) >> 8) * 65536)
                        | (((r * 76 + g * 151 + b * 28) >> 8) * 256)
                        | (((r * 76 + g * 151 + b * 28) >> 8));

                // Pixels whose alpha is 0 are left as they were.
                if ((argb >> 24 & 0xff) > 0) {
                    bmp.setPixel(i, j, argb);
                }
            }
        }
    }

    @Override
    public String getName() {
        return "medal post processor";
    }
}
