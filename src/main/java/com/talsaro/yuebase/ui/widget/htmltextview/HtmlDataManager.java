/*
 * Holds one HTML string in a shared, lazily created instance and derives layout hints for each
 * image from it. setHtml must be called before getImageMap. getImageMap parses the HTML with Jsoup
 * and reads each img's src, data-ratio and inline style. parseAttr splits the style into property
 * pairs, and createHtmlImage turns those pairs into an HtmlImage. The result is keyed by src.
 */
package com.talsaro.yuebase.ui.widget.htmltextview;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlDataManager {
    /**
     * Created on first use and shared, so the HTML set by one caller is what the next getImageMap
     * call reads.
     */
    private static HtmlDataManager sInstance;
    private String html;
    private Map<String, HtmlImage> imageMap;

    /**
     * Layout hints for one image. A field left at zero means its style property was absent or
     * unusable. orientation is one of the three constants, maxWidthPer is in percent, and width
     * and height are in pixels.
     */
    public static class HtmlImage{
        public static final int Left = 1;
        public static final int Center = 2;
        public static final int Right = 3;

        public int orientation;
        public String imgUrl;
        public float maxWidthPer;
        public int width;
        public float dataRatio;
        public int height;

    }


    /**
     * Property names are compared ignoring case, and unknown properties are skipped. Each match
     * overwrites the field, so the last valid value wins.
     */
    private HtmlImage createHtmlImage(Map<String, String> map){
        if(map == null){
            return null;
        }
        HtmlImage image = new HtmlImage();
        for (String key: map.keySet()) {
            if("text-align".equalsIgnoreCase(key)){
                String align = map.get("text-align");
                if("center".equalsIgnoreCase(align)){
                    image.orientation = HtmlImage.Center;
                }else if("left".equalsIgnoreCase(align)){
                    image.orientation = HtmlImage.Left;
                }else if("right".equalsIgnoreCase(align)){
                    image.orientation = HtmlImage.Right;
                }
            }else if("max-width".equalsIgnoreCase(key)){
                String maxWidth = map.get("max-width");
                // max-width is read as a percentage, e.g. "100%" becomes 100; a value that is not
                // a number, such as "auto", is ignored.
                maxWidth = maxWidth.replace("%", "");
                image.maxWidthPer = parseNumber(maxWidth, image.maxWidthPer);
            }else if("width".equalsIgnoreCase(key)){
                // Width and height accept only pixel values like "300px"; other units are
                // ignored.
                String width = map.get("width").replace("px","");
                image.width = (int) parseNumber(width, image.width);
            }else if("height".equalsIgnoreCase(key)){
                String height = map.get("height").replace("px","");
                image.height = (int) parseNumber(height, image.height);
            }
        }
        return image;
    }

    /**
     * Returns the fallback for text that is not a number, for example "auto" keeps the previous
     * value. "80.5" gives 80.5.
     */
    private static float parseNumber(String value, float fallback){
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static HtmlDataManager getInstance(){
        if(sInstance == null){
            sInstance = new HtmlDataManager();
        }
        return sInstance;
    }

    private HtmlDataManager(){

    }

    // e.g. text-align:center;max-width:100%
    private Map<String, String> parseAttr(String attrStr){
        attrStr.replace(" ", "");
        Map<String, String> map = new HashMap<>();
        // Splitting on ';' and then ':' turns "text-align:center;max-width:100%" into
        // {text-align=center, max-width=100%}. A piece without exactly one colon is dropped, such
        // as an empty trailing piece or "a:b:c". An empty style therefore yields an empty map.
        String[] attrStrs = attrStr.split(";");
        if(attrStrs != null && attrStrs.length > 0){
            for (int i = 0; i < attrStrs.length; i++) {
                String str_ = attrStrs[i];
                String[] array_ = str_.split(":");
                if(array_ != null && array_.length == 2){
                    // Spaces are stripped from key and value here, so "text-align: center" still
                    // matches.
                    map.put(array_[0].replace(" ", ""), array_[1].replace(" ", ""));
                }
            }
        }
        return map;
    }

    public String getHtml() {
        return html;
    }

    public Map<String, HtmlImage> getImageMap() {
        // A fresh map is built on every call. The field only holds the latest result.
        imageMap = new HashMap<>();
        if(TextUtils.isEmpty(html)){
            return imageMap;
        }
        try {
            // If parsing throws, the exception is printed, and images already added before the
            // failure stay in the returned map.
            Document document = Jsoup.parse(html);
            Elements elements = document.select("img");
            for (Element element : elements) {
                String src = element.attr("src");
                String dataRatio = element.attr("data-ratio");
                String style = element.attr("style");
                Map<String, String> map =  parseAttr(style);
                HtmlImage htmlImage = createHtmlImage(map);
                if(htmlImage != null) {
                    htmlImage.imgUrl = src;
                    // A missing or non-numeric data-ratio leaves the ratio at zero.
                    htmlImage.dataRatio = parseNumber(dataRatio, 0f);
                    // Keying by src means two img tags with the same src keep only the later tag's
                    // hints.
                    imageMap.put(src, htmlImage);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return imageMap;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
