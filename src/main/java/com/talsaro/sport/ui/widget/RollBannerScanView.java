/*
 * Shows an endlessly looping image banner that can advance on its own. Its ViewPager adapter
 * reports Integer.MAX_VALUE pages and maps each position to a URL by modulo, and the pager starts
 * near the middle so it can be swiped either way. While rotation is enabled, a Handler posts
 * bannerTimerTask to move one page forward; touches cancel it, and a lifted finger or a settled
 * scroll schedules it again. Optional dot indicators follow the selected page. setImageUrls must
 * run first: the banner view is only attached, and the adapter only exists, after it.
 */
package com.talsaro.sport.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.common.base.ReleaseAble;
import com.talsaro.yuebase.R;

import java.util.ArrayList;

public class RollBannerScanView extends LinearLayout implements ReleaseAble {
	/**轮训banner图片停留的毫秒数**/
	private final static long kBannerTuringDuration = 3000;
	private Context context;
	private RollBannerViewPager viewPager;
    private BannerPagerAdapter viewPagerAdapter;
    private ViewGroup pointLayout;
    private ImageView[] imageViews = null;
    private ImageView imageView = null;
    private View view;
    private boolean isStop;
    private int urlCount;
    private Handler handler = new Handler();
    private boolean isAutoCycle = true;//默认auto cycle
    private boolean bAutoTransmit = false;//开始自动滚动
    
    public interface OnViewPagerClickListener {
    	public void onClick(int index,View v);
	}
    
    private Runnable bannerTimerTask = new Runnable() {
        public void run() {
        	// With no URLs there are no pages to move through, so nothing advances or reschedules.
        	if (urlCount == 0) {
        		return;
        	}
            // Moving forward by one can go on almost forever, because the count is
            // Integer.MAX_VALUE and the start is near the middle.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            if(!isStop && isAutoCycle){
            	handler.postDelayed(bannerTimerTask, kBannerTuringDuration); //kBannerTuringDuration毫秒后再次启动轮播
            }
            
        }
    };
   
    
    public RollBannerScanView(Context context) {
        this(context, null);
    }
    
    public RollBannerScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    // 启动timer
    private void startBannerTimerTask() {
    	// Removing the pending task first keeps at most one advance queued, so repeated starts do
    	// not speed up rotation.
    	stopBannerTimerTask();
    	if (isAutoCycle) {
    		handler.postDelayed(bannerTimerTask,kBannerTuringDuration);
		}
        
    }
    
    /**
     * 切换图片
     */
    public void changeBannerImageUrl(ArrayList<String> urls) {
        // Ignored until setImageUrls has built an adapter; urlCount and the dots are not updated
        // here.
        if(viewPagerAdapter!=null){
        	viewPagerAdapter.changeData(urls);
        }
    }

    // 停止timer
    private void stopBannerTimerTask() {
        isStop = true;
        handler.removeCallbacks(bannerTimerTask);
    }
    
    private void initView(Context context) {
        this.context = context;
        // Inflated with no parent, then attached to this view only in setImageUrls, so nothing
        // shows until URLs are set.
        view = LayoutInflater.from(context).inflate(R.layout.action_view_pager, null);
        viewPager = (RollBannerViewPager) view.findViewById(R.id.view_pager_action);
        viewPager.setOnPageChangeListener(new GuidePageChangeListener());
        pointLayout = (ViewGroup) view.findViewById(R.id.layout_points);//指示小圆点
        
    }
    
    
    /**
     * 设置Url
     * @param urls
     * @param isShowIndex
     * @param listener
     */
    public void setImageUrls(ArrayList<String> urls,
    		boolean isShowIndex,
    		final OnViewPagerClickListener listener){
    	// urlCount is set even for an empty list, so bannerTimerTask then sees 0; an empty list
    	// leaves the earlier adapter and views in place.
    	urlCount = urls.size();
		if (urlCount == 0) {
			return ;
		}
		if(urlCount < 2){
			viewPager.cancelScroll(true);
		}
		addIndexImageView(isShowIndex,urlCount);
        viewPagerAdapter = new BannerPagerAdapter(context, urls,listener);
        viewPager.setAdapter(viewPagerAdapter);
        // Rounds the middle down to a multiple of urlCount so the first page shows URL 0. With 4
        // URLs, 1073741823 % 4 = 3, so the start is 1073741820.
        int centerPosition = (Integer.MAX_VALUE / 2) - (Integer.MAX_VALUE / 2) % urlCount;
        viewPager.setCurrentItem(centerPosition);// 设置最初的启动位置
        // Replaces whatever this view held before with the inflated banner.
        removeAllViews();
        addView(view);
    }
    
    /**
     * 添加下边指示小圆点
     * @param show
     * @param size
     */
    private void addIndexImageView(boolean show,int size){
    	if(!show){
    		return;
    	}
        pointLayout.removeAllViews();
        // Dots appear only for two or more images; with one image the old dots are cleared.
        if (size > 1) {
            imageViews = new ImageView[size];
            for (int i = 0; i < size; i++) {
                imageView = new ImageView(context);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = 30;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(params);
                imageViews[i] = imageView;
                // The first dot starts selected because the starting position maps to index 0.
                if (i == 0) {
                	imageViews[i].setBackgroundResource(R.drawable.banner_pager_selected_point);
                } else {
                	imageViews[i].setBackgroundResource(R.drawable.banner_pager_unselected_point);
                }
                pointLayout.addView(imageViews[i]);
            }
        }
    }
    
    /**
     * 触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
    	// Every touch event, moves included, cancels the pending advance so rotation never fights
    	// a swipe.
    	stopBannerTimerTask();
        switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        	if (bAutoTransmit) {//不都是轮播，只有设置轮播条件后才自动启动
        		// This delayed restart calls startBannerTimerTask, which cancels and replaces
        		// whatever advance is pending at that moment.
        		new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						startBannerTimerTask();
					}
				}, kBannerTuringDuration);
			}
            break;
        default:
            break;
        }
        // The event always goes on to the children, so the pager still gets swipes and clicks.
        return super.dispatchTouchEvent(event);
    }
    
    /**
     * 开始自动轮播
     */
    public void startBannerTransmit(){
    	// Turns on the touch-lift and settled-scroll restarts as well as starting the timer now.
    	bAutoTransmit = true;
    	startBannerTimerTask();
    }
    
    
    /**
     * 停止自动轮播
     */
    public void stopBannerTransmit(){
    	// Cancels only the pending advance; bAutoTransmit stays true, so a later settled scroll or
    	// lifted finger schedules rotation again.
    	stopBannerTimerTask();
    }
    
    
    /**
     * Builds pages from a shared pool of SimpleDraweeViews that destroyItem refills and
     * instantiateItem drains.
     */
    private class BannerPagerAdapter extends PagerAdapter {
    	private ArrayList<String> urlsList = new ArrayList<String>();
        private Context mContext;
        private OnViewPagerClickListener listener;
        private ArrayList<SimpleDraweeView> draweeViewCacheList;
        
        public BannerPagerAdapter(Context context, ArrayList<String> urlsList,OnViewPagerClickListener listener) {
            this.mContext = context;
            this.urlsList = urlsList;
            this.listener = listener;
            draweeViewCacheList = new ArrayList<SimpleDraweeView>();
        }
        
        public void changeData(ArrayList<String> urls){
        	this.urlsList = urls;
        	notifyDataSetChanged();
        }
        
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }
        
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            SimpleDraweeView draweeView = (SimpleDraweeView) object;
            // The removed view is kept for the next instantiateItem instead of being rebuilt.
            viewPager.removeView(draweeView);
            draweeViewCacheList.add(draweeView);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // urlsList must not be empty here, or the modulo divides by zero. With 3 URLs,
            // position 1073741825 maps to index 2.
            final int index = position % urlsList.size();
            String url = urlsList.get(index);
            SimpleDraweeView draweeView = null;
            if (draweeViewCacheList.isEmpty()) {
            	draweeView = new SimpleDraweeView(this.mContext);
            	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            	draweeView.setLayoutParams(params);
            	draweeView.setAdjustViewBounds(true);
            	draweeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else{
            	// A reused view keeps the layout params and scale type it was created with, and
            	// only gets a new click listener, tag and image.
            	draweeView = draweeViewCacheList.remove(0);	
            }
            draweeView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The index is recomputed at click time against the current list, so after
					// changeData it refers to the new list; listener must be non-null.
					listener.onClick(position % urlsList.size(),v);
				}
			});
            draweeView.setTag(url);
            container.addView(draweeView);
            
            //show url
            Uri uri = Uri.parse(url);
            draweeView.setImageURI(uri);
            
            return draweeView;
        }
    }

    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
            	if (bAutoTransmit) {//不都是轮播，只有设置轮播条件后才自动启动
            		// Each settled scroll, including one started by bannerTimerTask, schedules the
            		// next advance, which keeps rotation going.
            		startBannerTimerTask();
				}
                break;
            default:
                break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
        	// imageViews stays null until dots have been built, for example when indexes are
        	// hidden.
        	if (imageViews == null) {
				return;
			}
        	// 设置当前的引导页
            position %= imageViews.length;
            imageViews[position].setBackgroundResource(R.drawable.banner_pager_selected_point);
            for (int i = 0; i < imageViews.length; i++) {
                if (position != i) {
                    imageViews[i].setBackgroundResource(R.drawable.banner_pager_unselected_point);
                }
            }
            
        }

    }

	@Override
	public void release() {
		// Releasing only stops the pending rotation.
		stopBannerTransmit();
	}
    
}
