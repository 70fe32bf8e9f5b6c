/*
 * Search bar that switches between two modes, held in mode. Normal mode shows a centered hint
 * label. Search mode shows an edit box, a search button and a delete button, and opens the
 * keyboard. The constructor inflates the layout, looks up the child views, draws normal mode and
 * then attaches listeners; one shared click listener routes background, search-button and delete
 * taps by view id. Searches reach an OnSearchClickListener from the search button with trimmed
 * text, or from the keyboard's search action with the text as typed, and a text watcher shows the
 * delete button only while the edit box is visible and holds text.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;

public class SearchContainer extends LinearLayout {
    private FrameLayout searchContainerBackground;
    private LinearLayout searchContainerContent;
    private EditText searchContainerEdit;
    private FrameLayout searchContainerSearchbtn;
    private TextView searchContainerHint;
    private View searchContainerDelete;

    private int mode;//默认为NORMAL模式
    public final static int MODE_NORMAL = 1;
    public final static int MODE_SEARCH = 2;
    private String text;
    private OnSearchClickListener onSearchClickListener;
    /**
     * Read only inside changeToNormal. The constructor's first changeToNormal always sees false,
     * so setModeChangable(true) only makes the background tappable at the next changeToNormal
     * call.
     */
    private boolean isModeChangable;

    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is consumed; returning false leaves any other
            // action to default handling. The text is sent untrimmed, unlike in onSearchClicked.
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                if (null != onSearchClickListener) {
                    onSearchClickListener.onSearch(searchContainerEdit, searchContainerEdit.getText().toString());
                }
                return true;
            }
            return false;
        }
    };
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // While the edit box is hidden, as in normal mode, the delete button stays hidden even
            // if text remains, for example after setContent.
            if (SearchContainer.this.searchContainerEdit.getVisibility() != View.VISIBLE) {
                searchContainerDelete.setVisibility(View.GONE);
                return;
            }
            if (!TextUtils.isEmpty(searchContainerEdit.getText().toString())) {
                searchContainerDelete.setVisibility(View.VISIBLE);
            } else {
                searchContainerDelete.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private OnClickListener onClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // One listener serves three views, so the branch is picked by the id of the tapped
            // view; any other id does nothing.
            int id = v.getId();
            if (id == R.id.search_container_background) {
                onBackgoundClick();
            } else if (id == R.id.search_container_searchbtn) {
                onSearchClicked();
            } else if (id == R.id.search_container_delete) {
                clearText();
            }
        }
    };

    public SearchContainer(Context context) {
        this(context, null);
    }

    public SearchContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Mode is set before initView because initView draws the views for the current mode.
        mode = MODE_NORMAL;
        //1.初始化
        initView();
        //2.设置监听
        initEvent();
    }


    private void initEvent() {
        // The background gets no listener here; changeToNormal attaches it when mode changes are
        // allowed.
        searchContainerSearchbtn.setOnClickListener(onClickListener);
        searchContainerEdit.addTextChangedListener(textWatcher);
        searchContainerDelete.setOnClickListener(onClickListener);
        searchContainerEdit.setOnEditorActionListener(onEditorActionListener);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_container, this, true);
        // Sets this bar to full width and 44dp height; a parent that adds the view with its own
        // layout params replaces these.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 44));
        this.setLayoutParams(params);

        assignViews();
        refreshViewByState();
    }

    private void assignViews() {
        searchContainerBackground = (FrameLayout) findViewById(R.id.search_container_background);
        searchContainerContent = (LinearLayout) findViewById(R.id.search_container_content);
        searchContainerEdit = (EditText) findViewById(R.id.search_container_edit);
        searchContainerSearchbtn = (FrameLayout) findViewById(R.id.search_container_searchbtn);
        searchContainerHint = (TextView) findViewById(R.id.search_container_hint);
        searchContainerDelete = findViewById(R.id.search_container_delete);
    }

    private void onBackgoundClick() {
        // Only a switch from normal to search redraws; a repeat tap while already searching
        // changes nothing.
        if (mode != MODE_SEARCH) {
            mode = MODE_SEARCH;
            refreshViewByState();
        }
    }

    private void onSearchClicked() {
        // Text is trimmed, so "  run " is sent as "run"; nothing is sent if no listener is set.
        String s = searchContainerEdit.getText().toString().trim();
        if (null != onSearchClickListener) {
            onSearchClickListener.onSearch(searchContainerEdit, s);
        }
    }

    private void refreshViewByState() {
        switch (mode) {
            case MODE_NORMAL:
                changeToNormal();
                break;
            case MODE_SEARCH:
                changeToSearchMode();
                break;
            // Any mode value other than the two constants is drawn as normal mode.
            default:
                changeToNormal();
                break;
        }
    }

    public void addOnTextChangeListener(TextWatcher watcher) {
        searchContainerEdit.addTextChangedListener(watcher);
    }

    /**
     * 清除文字状态
     */
    private void clearText() {
        // Setting empty text fires the watcher, which then hides the delete button.
        searchContainerEdit.setText("");
    }

    /**
     * change visibility|click listener and change Layout Params for normal mode
     */
    public void changeToNormal() {
        mode = MODE_NORMAL;
        // When mode changes are not allowed, the background keeps its current listener, which is
        // none after the constructor or after changeToSearchMode.
        if (isModeChangable()) {
            searchContainerBackground.setOnClickListener(onClickListener);
        }
        searchContainerSearchbtn.setVisibility(View.GONE);
        searchContainerEdit.setVisibility(View.GONE);
        searchContainerHint.setVisibility(View.VISIBLE);
        searchContainerDelete.setVisibility(View.GONE);

        // The cast requires the content view's parent to be a FrameLayout. Only gravity changes
        // here, so a width set by search mode stays.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) searchContainerContent.getLayoutParams();
        //置于中间
        params.gravity = Gravity.CENTER;
        searchContainerContent.setLayoutParams(params);
    }

    /**
     * change visibility|click listener and change Layout Params for search mode
     */
    public void changeToSearchMode() {
        mode = MODE_SEARCH;
        // Clearing the background listener stops taps inside the bar from re-running the mode
        // switch while searching.
        searchContainerBackground.setOnClickListener(null);
        searchContainerSearchbtn.setVisibility(View.VISIBLE);
        searchContainerEdit.setVisibility(View.VISIBLE);
        searchContainerHint.setVisibility(View.GONE);
        // Focus is requested before the keyboard toggle so typed input goes to the edit box.
        searchContainerEdit.requestFocus();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) searchContainerContent.getLayoutParams();
        //match_parent
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        searchContainerContent.setLayoutParams(params);

        //delele btn显示：自动比较是否为空来判断
        //open softkeyboard
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public String getContent() {
        return searchContainerEdit.getText().toString();
    }

    public void setContent(String content) {
        searchContainerEdit.setText(content);
    }

    public String getHint() {
        // Reads the edit box's hint, which setHint keeps equal to the normal-mode label; an unset
        // hint gives an empty string.
        return searchContainerEdit.getHint() != null ? searchContainerEdit.getHint().toString() : "";
    }

    public void setHint(String hint) {
        searchContainerHint.setText(hint);
        searchContainerEdit.setHint(hint);
    }

    public void setModeChangable(boolean changable) {
        this.isModeChangable = changable;
    }

    public boolean isModeChangable() {
        return isModeChangable;
    }

    public View getSearchContainerDelete() {
        return searchContainerDelete;
    }

    public EditText getSearchContainerEdit() {
        return searchContainerEdit;
    }

    /**
     * Returns only the value stored by setText; neither method touches the edit box, whose text is
     * read and written through getContent and setContent.
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSearchContainerBackground(int res) {
        // The int goes to setBackgroundColor, so it is taken as a color value, not a resource id.
        this.setBackgroundColor(res);
    }

    public void setSelection(int textLength) {
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    /**
     * Adds a watcher alongside the built-in one and any earlier ones, as addOnTextChangeListener
     * does.
     */
    public void setTextChangedListener(TextWatcher onTextChangeListener) {
        searchContainerEdit.addTextChangedListener(onTextChangeListener);
    }

    /**
     * Receives the edit box and the query text from both search triggers.
     */
    public interface OnSearchClickListener {
        void onSearch(EditText view, String content);
    }
}
