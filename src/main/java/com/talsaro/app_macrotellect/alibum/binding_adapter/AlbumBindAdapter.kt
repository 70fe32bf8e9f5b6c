/*
 * Supplies data-binding adapters that fill RecyclerViews with album and song lists and load images
 * into ImageViews. Each list binder returns on a null list. It builds the layout manager and
 * adapter, and for three of the four binders a spacing decoration, only when the RecyclerView does
 * not yet hold an adapter of the expected type. Every later call reuses that adapter and hands it
 * the new list through setNewData. Tapping an album row navigates to a detail screen carrying the
 * tapped Album. On the user's own album, song rows can be dragged to reorder, swiped toward the
 * start to delete through the view model, and tapped to pass the song to MusicListManager.
 */
package com.talsaro.app_macrotellect.alibum.binding_adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.talsaro.app_macrotellect.alibum.adapter.AlbumListAdapter
import com.talsaro.app_macrotellect.alibum.adapter.MusicBaseViewHolder
import com.talsaro.app_macrotellect.alibum.adapter.MusicListAdapter
import com.talsaro.app_macrotellect.alibum.adapter.MyAlbumListAdapter
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.alibum.manager.MusicListManager
import com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumDetailFragment
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumDetailViewModel
import com.talsaro.app_macrotellect.utils.GlideRoundTransform
import com.talsaro.macrotellectlink.R

/**
 * 专辑列表的数据绑定
 */
object AlbumBindAdapter {
    const val RECYCLER_TYPE_STABLE = 1   //固定的布局
    const val RECYCLER_TYPE_MOVEABLE = 2   //提供拖拽交换位置的布局

    @BindingAdapter("bindMyAlbumList")
    @JvmStatic
    fun RecyclerView?.bindMyAlbumList(albumList: MutableList<Album>?) {
        // A null list returns early; an empty list clears a list already on screen and then
        // returns.
        albumList?.let {
            if (it.isEmpty()) {
                (this?.adapter as? MyAlbumListAdapter)?.setNewData(it)
                return
            }
        } ?: return
        // The adapter type check makes setup run once per RecyclerView: a second call finds a
        // MyAlbumListAdapter and skips the layout manager and decoration, so the spacing is not
        // added twice.
        this?.let {
            (adapter as? MyAlbumListAdapter ?: let {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = RecyclerView.VERTICAL
                }
                //添加分割线
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Every row gets dp_12 on the left and right and dp_10 above, with nothing
                        // below, so the gap between two rows is the top offset of the lower row.
                        outRect.set(
                            context.resources.getDimensionPixelOffset(R.dimen.dp_12),
                            context.resources.getDimensionPixelOffset(com.chad.library.R.dimen.dp_10),
                            context.resources.getDimensionPixelOffset(R.dimen.dp_12),
                            0
                        )

                    }
                })
                // also assigns the new adapter to the RecyclerView and still yields it, so the
                // apply block below configures it the same way as a reused adapter.
                MyAlbumListAdapter().also {
                    adapter = it
                }
            }).apply {
                // The listener is registered again on every call so the lambda indexes the latest
                // albumList, the same list given to setNewData, which keeps position and item in
                // step; the album goes to the detail destination as the serializable argument
                // named data.
                setOnItemClickListener { _, view, position ->
                    val controller = view.findNavController()
                    controller.navigate(
                        R.id.action_my_albumList_to_albumDetail,
                        Bundle().apply { putSerializable("data", albumList[position]) })
                }
                setNewData(albumList)
            }
        }
    }

    /**
     * Two-column grid of albums. An empty list returns before the adapter is touched, so rows from
     * an earlier non-empty list stay on screen.
     */
    @BindingAdapter("bindRvAlbum")
    @JvmStatic
    fun RecyclerView?.bindRvAlbum(albumList: MutableList<Album>?) {
        albumList?.let {
            if (it.isEmpty()) {
                return
            }
        } ?: return
        this?.let {
            (adapter as? AlbumListAdapter ?: let {
                layoutManager = GridLayoutManager(context, 2)
                AlbumListAdapter().also {
                    adapter = it
                }
            }).apply {
                // Navigates the same way as bindMyAlbumList, but through the album-list action.
                setOnItemClickListener { _, view, position ->
                    val controller = view.findNavController()
                    controller.navigate(
                        R.id.action_albumList_to_albumDetail,
                        Bundle().apply { putSerializable("data", albumList[position]) })
                }
                setNewData(albumList)
            }
        }
    }


    /**
     * Read-only song list: it has no drag or swipe handling and no click action, and each row gets
     * bottom spacing only.
     */
    @BindingAdapter("bindRvMusic")
    @JvmStatic
    fun RecyclerView?.bindRvMusic(musciList: MutableList<MusicBean>?) {
        musciList?.let {
            if (it.isEmpty()) {
                return
            }
        } ?: return
        this?.let {
            (adapter as? MusicListAdapter ?: let {
                layoutManager = LinearLayoutManager(context)

                //添加分割线
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Only a dp_24 bottom offset is set, so the first row sits flush with the
                        // top and every row has space below it.
                        outRect.set(
                            0,
                            0,
                            0,
                            context.resources.getDimensionPixelOffset(R.dimen.dp_24)
                        )

                    }
                })

                // The adapter starts with musciList, and setNewData below sets the same list
                // again; on later calls only setNewData runs, with the new list.
                MusicListAdapter(data = musciList).also {
                    adapter = it
                }
            }).apply {
                setOnItemClickListener { _, _, _ ->
                    //点击整个过程暂时不需要操作
                }
                setNewData(musciList)
            }
        }
    }

    /**
     * 自己专辑的歌曲列表，支持拖拽排序，左滑动删除，点击播放
     */
    @BindingAdapter(
        value = ["bindRvMyMusic", "viewModel", "fraggment"],
        requireAll = true
    )
    /**
     * With requireAll, data binding calls this only when the layout sets all three attributes. The
     * view model performs the delete and the reload, and the fragment shows and hides the update
     * dialog.
     */
    @JvmStatic
    fun RecyclerView?.bindRvMyMusic(
        musciList: MutableList<MusicBean>?,
        vm: MyAlbumDetailViewModel,
        fragment: MyAlbumDetailFragment
    ) {
        musciList?.let {
            if (it.isEmpty()) {
                return
            }
        } ?: return
        this?.let {
            (adapter as? MusicListAdapter ?: let {
                layoutManager = LinearLayoutManager(context)

                //添加分割线
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.set(
                            0,
                            0,
                            0,
                            context.resources.getDimensionPixelOffset(com.talsaro.yuebase.R.dimen.dp_50)
                        )

                    }
                })

                // This local adapter shadows the RecyclerView property; it is attached to the
                // RecyclerView only at the end of setup.
                val adapter = MusicListAdapter(data = musciList)
                //拖拽移动
                val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(adapter)
                // Rows drag only up or down and swipe only toward the start edge, which is left in
                // left-to-right layouts.
                itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
                itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START)
                // The same helper is attached to this RecyclerView and handed to the adapter, so
                // dragging can start from a row view.
                ItemTouchHelper(itemDragAndSwipeCallback).also {
                    it.attachToRecyclerView(this)
                    adapter.apply {
                        // A long press on a row's ll_root view starts the drag.
                        enableDragItem(it, R.id.ll_root, true)
                        enableSwipeItem()
                        setOnItemSwipeListener(object : OnItemSwipeListener {
                            override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                            }

                            override fun clearView(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                            }

                            // The song comes from the holder field set in
                            // MusicListAdapter.convert, not from pos; a holder of another type, or
                            // one with no bean, does nothing.
                            override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                                //删除这个行item
                                (viewHolder as? MusicBaseViewHolder)?.apply {
                                    bean?.let {
                                        fragment.showUpdateDialog()
                                        // The dialog stays up until delMusic calls back; then it
                                        // is closed and loadData is asked to refresh the album.
                                        vm.delMusic(it) {
                                            fragment.cancelUpdateDialog()
                                            vm.loadData()
                                        }
                                    }
                                }
                            }

                            override fun onItemSwipeMoving(
                                canvas: Canvas?,
                                viewHolder: RecyclerView.ViewHolder?,
                                dX: Float,
                                dY: Float,
                                isCurrentlyActive: Boolean
                            ) {

                            }

                        })

                        setOnItemDragListener(object : OnItemDragListener {
                            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                            }

                            override fun onItemDragMoving(
                                srcViewHolder: RecyclerView.ViewHolder?,
                                srcPos: Int,
                                targetViewHolder: RecyclerView.ViewHolder?,
                                targetPos: Int
                            ) {

                            }

                            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                                // Rebinding every row after a drop runs convert again, so each
                                // row's itemPosition matches its new place.
                                this@bindRvMyMusic.adapter?.notifyDataSetChanged()

                            }

                        })


                        // Inside apply, this is the MusicListAdapter, so the RecyclerView receives
                        // it only after the drag and swipe listeners are set.
                        this@bindRvMyMusic.adapter = this
                    }


                }
                // Yields the new adapter from the let so the apply below configures it like a
                // reused one.
                adapter
            }).apply {
                // Tapping a row passes that song from the current list to
                // MusicListManager.loadMusic; the listener is replaced on each call, so it always
                // indexes the newest list.
                setOnItemClickListener { _, _, position ->
                    MusicListManager.loadMusic(musciList[position])
                }
                setNewData(musciList)
            }
        }
    }


    @BindingAdapter("bindUrl")
    @JvmStatic
    //加载图片地址
    fun ImageView.bindUrl(url: String?) {
        // A null url returns at once, leaving whatever the ImageView already shows; not even the
        // placeholder is set.
        url ?: return
        // Glide.with(view) scopes the request to the lifecycle of the view's host. The
        // GlideRoundTransform bitmap transform and the placeholder apply, and
        // DiskCacheStrategy.ALL keeps both the source image and the transformed image on disk.
        Glide.with(this).load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    GlideRoundTransform(
                        context,
                        8
                    )
                ).diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .placeholder(R.drawable.patient_song_item_bg)
            .into(this)
    }


}
