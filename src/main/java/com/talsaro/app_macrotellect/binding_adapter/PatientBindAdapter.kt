/*
 * Data binding adapters that fill RecyclerViews and toggle views on the patient screens from
 * layout attributes. Each list binder reuses the RecyclerView's adapter when it already has the
 * expected type. Otherwise it creates the adapter and sets its layout manager and any decoration
 * once. On every bind it then replaces the click listener and pushes the new list. Clicks update a
 * selected flag, post to the default EventBus or navigate from the patient info destination, and
 * bindRvRecord and bindRecordEmptyVisible share the same mode constants.
 */
package com.talsaro.app_macrotellect.binding_adapter

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.dravitro.module.base.ui.GridItemDecoration
import com.talsaro.app_macrotellect.data.PatientSelectBean
import com.talsaro.app_macrotellect.data.TypeDataBean
import com.talsaro.app_macrotellect.patient.MusicItem
import com.talsaro.app_macrotellect.patient.PatientAdapter
import com.talsaro.app_macrotellect.patient.PatientDetectAdapter
import com.talsaro.app_macrotellect.patient.PatientInfoViewModel
import com.talsaro.app_macrotellect.patient.PatientItem
import com.talsaro.app_macrotellect.patient.PatientReasonAdapter
import com.talsaro.app_macrotellect.patient.PatientRecordAdapter
import com.talsaro.app_macrotellect.patient.PatientSongsAdapter
import com.talsaro.app_macrotellect.patient.RecordTag
import com.talsaro.app_macrotellect.view.adapter.RecordTagAdapter
import com.talsaro.app_macrotellect.view.adapter.TypeDataAdapter
import com.talsaro.gson.GsonUtils
import com.talsaro.macrotellectlink.R
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmStatic

object PatientBindAdapter {
    /**
     * Shows the view when state is true and hides it with INVISIBLE otherwise, so the view still
     * keeps its layout space.
     */
    @BindingAdapter("bindEditVisi")
    @JvmStatic
    fun bindInputVisi(view: View, state: Boolean) {
        view.visibility = if (state) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Shows the empty-state view when the list for the current mode is null or empty and hides it
     * otherwise; both attributes are required, and the view model arrives through
     * android:visibility.
     */
    @JvmStatic
    @BindingAdapter(value = ["android:visibility", "bindMode"], requireAll = true)
    fun bindRecordEmptyVisible(view: View, vm: PatientInfoViewModel, mode: Int) {
        if (mode == PatientInfoViewModel.MODE_MUSIC && vm.musicItems.get().isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            return
        }
        if (mode == PatientInfoViewModel.MODE_PATIENT && vm.patientItems.get().isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            return
        }
        // Detect mode reads the same patientItems list as patient mode; any other case, including
        // music or patient mode with items, ends as INVISIBLE.
        if (mode == PatientInfoViewModel.MODE_DETECT) {
            view.visibility = if (vm.patientItems.get()?.isNotEmpty() == true) {
                View.INVISIBLE
            } else View.VISIBLE
        } else view.visibility = View.INVISIBLE

    }

    @JvmStatic
    @BindingAdapter("bindRecordTag")
    fun bindRecordTag(recycler: RecyclerView, records: List<RecordTag>) {
        // An empty list returns early, so the recycler keeps showing the list it was given last.
        if (records.isEmpty()) return
        var recordTagAdapter = recycler.adapter as? RecordTagAdapter
        // Layout manager and decoration are set only when the adapter is first created, so
        // repeated binds do not stack decorations.
        if (recordTagAdapter == null) {
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView
                ) {
                    // Gives every item except the first a 1 pixel top offset, leaving thin gaps
                    // between rows.
                    if (itemPosition == 0) {
                        outRect.set(0, 0, 0, 0)
                    } else {
                        outRect.set(0, 1, 0, 0)
                    }
                }
            })
            recordTagAdapter = RecordTagAdapter()
            recycler.adapter = recordTagAdapter
        }
        // Posts the tapped RecordTag, taken from the list captured on this bind, to the default
        // EventBus.
        recordTagAdapter.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(records.get(position))
        }
        recordTagAdapter.setNewData(records)
    }

    /**
     * Starts, resumes or pauses an endless rotation and keeps the ObjectAnimator in the view's
     * tag; any other object in the tag would make the casts below fail.
     */
    @BindingAdapter("bindRotateAnimation")
    @JvmStatic
    fun bindRotateAnimation(view: View, animationValue: Boolean?) {
        // A null value leaves any current animation untouched.
        if (animationValue == null) return
        if (animationValue) {
            // With no animator yet, builds a 0 to 360 degree turn lasting 5000 ms that repeats
            // forever, with linear timing so the spin speed stays constant.
            if (view.tag == null) {
                val objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
                objectAnimator.duration = 5000
                objectAnimator.repeatCount = ObjectAnimator.INFINITE
                objectAnimator.repeatMode = ObjectAnimator.RESTART
                objectAnimator.interpolator = LinearInterpolator()
                objectAnimator.start()
                view.tag = objectAnimator
                // On a detached view the new animator is cancelled and the tag cleared at once, so
                // the next true bind builds it again.
                if (!ViewCompat.isAttachedToWindow(view)) {
                    (view.tag as ObjectAnimator).cancel()
                    view.tag = null
                } else {
                    val onAttachStateChangeListener: View.OnAttachStateChangeListener =
                        object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {}
                            // On detach the listener removes itself, cancels the animator and
                            // clears the tag, so a later true bind starts a fresh animation.
                            override fun onViewDetachedFromWindow(v: View) {
                                view.removeOnAttachStateChangeListener(this)
                                (view.tag as ObjectAnimator).cancel()
                                view.tag = null
                            }
                        }

                    view.addOnAttachStateChangeListener(onAttachStateChangeListener)
                }
            } else {
                (view.tag as ObjectAnimator).resume()
            }
        } else {
            // False only pauses the animator, so a later true bind resumes it from the same angle.
            view.tag?.let {
                (it as ObjectAnimator).pause()
            }
        }
    }

    @BindingAdapter("bindRvPatient")
    @JvmStatic
    fun bindRvPatient(recyclerView: RecyclerView?, patientList: List<PatientSelectBean>?) {
        // Null or empty input returns early and leaves the previous rows in place.
        if (patientList == null || patientList.isEmpty()) return
        recyclerView?.let { rv ->
            val adapter = rv.adapter as? PatientAdapter ?: PatientAdapter().also {
                rv.adapter = it
                rv.layoutManager = LinearLayoutManager(rv.context)
            }
            // A tap sets selected on the tapped item, clears it on all others and pushes the same
            // list again so the rows redraw; tapping position 2 of four leaves only item 2
            // selected.
            adapter.setOnItemClickListener { _, _, position ->
                patientList.forEachIndexed { index, item ->
                    item.selected = (index == position)
                }
                adapter.setNewData(patientList)
            }
            adapter.setNewData(patientList)
        }
    }

    @BindingAdapter("bindRvPatientInfoReasons")
    @JvmStatic
    fun bindRvPatientInfoReasons(recyclerView: RecyclerView?, reasonsStr: String?) {
        // Parses reasonsStr as a JSON array of strings and shows them in a wrapping Flexbox
        // layout; a parse failure is printed and otherwise ignored.
        if (reasonsStr.isNullOrEmpty()) return
        try {
            val list =
                GsonUtils.getInstance().fromJson<List<String>>(reasonsStr, object : TypeToken<List<String>>() {}.type)
            recyclerView?.let { rv ->
                val adapter = (rv.adapter as? PatientReasonAdapter) ?: PatientReasonAdapter().also {
                    rv.adapter = it
                    rv.layoutManager = FlexboxLayoutManager(rv.context)
                }
                adapter.setNewData(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    @BindingAdapter("bindRvPatientMusicRecord")
    @JvmStatic
    fun bindRvPatientMusicRecord(recyclerView: RecyclerView?, musicRecords: List<MusicItem>?) {
        // Visibility is set before the empty check, so a null or empty list hides the recycler
        // instead of leaving old rows on screen.
        recyclerView?.let {
            it.visibility = if (musicRecords.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        if (musicRecords.isNullOrEmpty()) return
        recyclerView?.let { rv ->
            try {
                val adapter = (rv.adapter as? PatientSongsAdapter) ?: PatientSongsAdapter().also {
                    rv.adapter = it
                    rv.layoutManager = LinearLayoutManager(rv.context)
                }
                // A tap navigates to the record fragment with recordType 2 and the tapped
                // MusicItem; bindRvPatientRecord uses the same destination with recordType 1.
                adapter.setOnItemClickListener { _, _, position ->
                    rv.findNavController().navigate(
                        R.id.action_patient_info_fragment_to_patient_music_record_fragment,
                        bundleOf("recordType" to 2, "recordPatientBean" to musicRecords[position])
                    )
                }
                adapter.setNewData(musicRecords)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @BindingAdapter("bindRvPatientReason")
    @JvmStatic
    fun bindRvPatientReason(recyclerView: RecyclerView?, list: List<String>?) {
        if (list.isNullOrEmpty()) return
        recyclerView?.let { rv ->
            val adapter = (rv.adapter as? PatientReasonAdapter) ?: PatientReasonAdapter().also {
                rv.adapter = it
                rv.layoutManager = FlexboxLayoutManager(rv.context)
            }
            // Only a tap on the last item posts openSelectedReason: with four reasons, position 3
            // gives 3 + 1 == 4 and fires, while positions 0 to 2 do nothing.
            adapter.setOnItemClickListener { _, _, position ->
                if (position + 1 == list.size) {
                    EventBus.getDefault().post("openSelectedReason")
                }
            }
            adapter.setNewData(list)
        }
    }

    @BindingAdapter("bindRvPatientRecord")
    @JvmStatic
    fun bindRvPatientRecord(recyclerView: RecyclerView?, recordPatientBeans: List<PatientItem>?) {
        recyclerView?.let {
            // Hides the recycler for a null or empty list before returning, as the music binder
            // does.
            it.visibility = if (recordPatientBeans.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        if (recordPatientBeans.isNullOrEmpty()) return
        recyclerView?.let { rv ->
            try {
                val adapter = (rv.adapter as? PatientRecordAdapter)
                    ?: PatientRecordAdapter().also {
                        rv.adapter = it
                        rv.layoutManager = LinearLayoutManager(rv.context)
                    }
                // Tapping a record opens the shared record fragment with recordType 1 and the
                // tapped PatientItem.
                adapter.setOnItemClickListener { _, _, position ->
                    rv.findNavController().navigate(
                        R.id.action_patient_info_fragment_to_patient_music_record_fragment,
                        bundleOf(
                            "recordType" to 1,
                            "recordPatientBean" to recordPatientBeans[position]
                        )
                    )
                }
                adapter.setNewData(recordPatientBeans)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Routes to one of three list binders by mode. Each binder's as? cast fails on another
     * binder's adapter type, so a mode switch replaces the adapter and resets the layout manager.
     * Any other mode value does nothing.
     */
    @BindingAdapter(value = ["bindRvRecord", "bindViewModel"], requireAll = true)
    @JvmStatic
    fun bindRvRecord(rv: RecyclerView, modle: Int, vm: PatientInfoViewModel) {
        when (modle) {
            PatientInfoViewModel.MODE_PATIENT -> {
                //病历
                bindRvPatientRecord(rv, vm.patientItems.get())
            }
            PatientInfoViewModel.MODE_MUSIC -> bindRvPatientMusicRecord(rv, vm.musicItems.get())
            // Detect mode shows the same patientItems list, but through PatientDetectAdapter.
            PatientInfoViewModel.MODE_DETECT -> {
                //检测
                bindRvDetect(rv, vm.patientItems.get())
            }
        }
    }


    @BindingAdapter("bindRvTypeData")
    @JvmStatic
    fun bindRvTypeData(recyclerView: RecyclerView?, typeDataList: List<TypeDataBean>?) {
        // A three-column grid with a single selected item; null or empty input returns early and
        // leaves the grid as it was.
        if (typeDataList.isNullOrEmpty()) return
        recyclerView?.let { rv ->
            val adapter = (rv.adapter as? TypeDataAdapter) ?: TypeDataAdapter().also { typeDataAdapter ->
                rv.layoutManager = GridLayoutManager(rv.context, 3)
                rv.addItemDecoration(GridItemDecoration(rv.context))
                rv.adapter = typeDataAdapter
            }
            // The click listener is replaced on every bind so that it acts on the latest list
            adapter.setOnItemClickListener { _, _, position ->
                typeDataList.forEachIndexed { index, item ->
                    item.selected = (index == position)
                }
                // Positions 0 to 9 each post a fixed event string; a tap at position 10 or later
                // only changes the selection.
                when (position) {
                    0 -> EventBus.getDefault().post("event_record_att")
                    1 -> EventBus.getDefault().post("event_record_med")
                    2 -> EventBus.getDefault().post("event_record_delta")
                    3 -> EventBus.getDefault().post("event_record_theta")
                    4 -> EventBus.getDefault().post("event_record_lowAlpha")
                    5 -> EventBus.getDefault().post("event_record_highAlpha")
                    6 -> EventBus.getDefault().post("event_record_lowBeta")
                    7 -> EventBus.getDefault().post("event_record_highBeta")
                    8 -> EventBus.getDefault().post("event_record_lowGamma")
                    9 -> EventBus.getDefault().post("event_record_middleGamma")
                }
                // Pushing the changed list again redraws the rows with the new selection.
                adapter.setNewData(typeDataList)
            }
            adapter.setNewData(typeDataList)
        }
    }

    /**
     * Has no binding annotation; bindRvRecord calls it for detect mode.
     */
    fun bindRvDetect(recyclerView: RecyclerView, recordPatientBeans: List<PatientItem>?) {
        recyclerView.let {
            it.visibility = if (recordPatientBeans.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        if (recordPatientBeans.isNullOrEmpty()) return
        recyclerView.let { rv ->
            try {
                val adapter = (rv.adapter as? PatientDetectAdapter)
                    ?: PatientDetectAdapter().also {
                        rv.adapter = it
                        rv.layoutManager = LinearLayoutManager(rv.context)
                    }
                // A tap opens the detect fragment and passes only the tapped item's id, converted
                // to Int, under the key id.
                adapter.setOnItemClickListener { _, _, position ->
                    rv.findNavController().navigate(
                        R.id.action_patient_info_fragment_to_patient_detect_fragment,
                        bundleOf(
                            "id" to recordPatientBeans[position].id.toInt(),
                        )
                    )
                }
                adapter.setNewData(recordPatientBeans)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
