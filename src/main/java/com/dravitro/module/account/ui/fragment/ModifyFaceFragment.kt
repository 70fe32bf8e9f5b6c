/*
 * Shows a live camera preview, runs face detection on each frame and takes a photo only when a
 * face was last seen, handing the saved file path to ModifyFaceViewModel. Camera start goes
 * checkPhotoPermission, then setupCamera, then bindPreview, and the RequestCamera and TurnCamera
 * events enter setupCamera again. Detection callbacks write faceCheck and takePhoto reads it.
 * Progress, tips and bind status from the view model drive the loading dialog, toasts and the fail
 * dialog; a successful bind also updates SecurityViewModel and UserInfoService. Hiding or
 * destroying the fragment resets the view model, goes back to the front lens, unbinds the camera
 * and unregisters from EventBus; showing it again re-checks permission and registers again.
 */
package com.dravitro.module.account.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.SecurityConstant
import com.dravitro.module.account.event.RequestCamera
import com.dravitro.module.account.event.TurnCamera
import com.dravitro.module.account.ui.activity.SecurityActivity
import com.dravitro.module.account.ui.dialog.CallBackListener
import com.dravitro.module.account.ui.dialog.ModifyFaceFailDialog
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.account.vm.security.SecurityViewModel
import com.dravitro.module.account.vm.security.modifyFace.ModifyFaceViewModel
import com.dravitro.module.base.mvvm.BaseFragment
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.sport.common.YDLog
import com.talsaro.sport.common.widget.TimeLimitedProgressDialog
import java.io.File
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *----------Class Description----------
 *  修改/绑定人脸
 *----------Class Description END----------
 */
class ModifyFaceFragment : BaseFragment() {
    private lateinit var viewModel: ModifyFaceViewModel
    private lateinit var securityViewModel: SecurityViewModel
    private var loadingDialog: TimeLimitedProgressDialog? = null
    private var failDialog: ModifyFaceFailDialog? = null
    /**
     * Picks the lens in bindPreview; TurnCamera flips it, and hiding or destroying the fragment
     * sets it back to true.
     */
    private var isFrontCamera = true
    /**
     * True only if the most recently finished detection found at least one face; a failed
     * detection sets it to false.
     */
    private var faceCheck: Boolean = false
    /**
     * A single thread, so the analyzer handles one frame at a time, away from the main thread.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Kept so onDestroy, onHiddenChanged and a saved photo can unbind every use case.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Assigned only in bindPreview, so takePhoto depends on the camera having been bound at least
     * once.
     */
    private lateinit var imageCapture: ImageCapture

    @SuppressLint("UnsafeOptInUsageError")
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder()
            .build()
        // Preview follows the current display rotation, while capture below is fixed at
        // ROTATION_0.
        preview.targetRotation = requireView().findViewById<PreviewView>(R.id.pv)!!.display.rotation
        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(if (isFrontCamera) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK)
            .build()
        imageCapture = ImageCapture.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .build()

        val faceDetector: FaceDetector = FaceDetection.getClient()
        // The analyzer gets every frame that ImageAnalysis delivers, running on cameraExecutor.
        val imageAnalysis = ImageAnalysis.Builder().build().apply {
            setAnalyzer(cameraExecutor, FaceAnalyzer(faceDetector, this@ModifyFaceFragment))
        }

        preview.setSurfaceProvider(requireView().findViewById<PreviewView>(R.id.pv)!!.surfaceProvider)
        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll()
        // Tied to the view lifecycle, so the camera stops when the fragment's view is destroyed.
        cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture, imageAnalysis)
    }

    private fun checkPhotoPermission() {
        val cameraManager: CameraManager =
            requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val idList = cameraManager.cameraIdList
        // With no camera at all, a toast is shown and no permission is requested.
        if (idList.isEmpty()) {
            ToastUtils.showShortToast(requireContext(), "没有检测到摄像头")
            return
        }
        if (ModifyFaceFragment@ activity == null) return
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The request is made through the activity, so the grant result goes to the activity's
            // callback and not to this fragment.
            ActivityCompat.requestPermissions(
                this@ModifyFaceFragment.requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                SecurityActivity.permission_CameraCode
            )
        } else {
            // Permission is already granted, so the camera starts right away.
            setupCamera()
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun setupCamera() { //调用相机
        // Returns early when detached, since events can call this after the fragment has left its
        // host.
        if (context == null) return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread, which bindPreview needs for requireView and
        // bindToLifecycle.
        cameraProviderFuture.addListener({
            try {
                // get() does not block here, because the listener only runs once the future has
                // completed.
                cameraProvider = cameraProviderFuture.get()
                // Camera provider is now guaranteed to be available
                bindPreview(cameraProvider!!)
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun showFailDialog() {
        // Any earlier fail dialog is closed before it is replaced, so only one stays on screen.
        failDialog?.dismiss()
        failDialog = ModifyFaceFailDialog(requireActivity(), object : CallBackListener {
                override fun onClick() {
                    rePhoto()
                }
        })
        // Window settings are applied before show: no default background, full width and content
        // height.
        failDialog!!.window!!.let {
            it.decorView.background = null
            // 拿到Dialog的布局参数对象
            val layoutParams = it.attributes
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT  // 高度自适应
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度全屏
            // 应用窗口参数变更
            it.attributes = layoutParams
        }
        failDialog?.show()
        // The reason text is set after show, read from the view model's current failReason.
        failDialog?.setInfo(viewModel.failReason)
    }

    private fun showLoadingDialog() {
        // A dialog that is already showing is kept; otherwise a new one is built each time.
        loadingDialog?.let {
            if (it.isShowing) return
        }
        loadingDialog = TimeLimitedProgressDialog(requireActivity())
        loadingDialog?.setCancelable(false)
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setMsg(getString(R.string.security_modify_face_loading))
        loadingDialog?.show()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout receives the view model and also this fragment as the fragment variable.
        return DataBindingConfig(
            R.layout.fragment_modify_face,
            BR.viewModel,
            viewModel
        ).addBindingParam(BR.fragment, this)
    }

    fun back() {
        activity?.onBackPressed()
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(ModifyFaceViewModel::class.java)
        securityViewModel = getActivityScopeViewModel(SecurityViewModel::class.java)
        // Registered here to match the unregister in onDestroy; onHiddenChanged also pairs
        // register and unregister.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Same cleanup as hiding: clear view-model state, go back to the front lens and release
        // the camera.
        viewModel.reset()
        isFrontCamera = true
        cameraProvider?.unbindAll()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: RequestCamera) {
        setupCamera()
    }

    /**
     * The same cleanup runs on hide; showing again re-checks permission and registers for events.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            viewModel.reset()
            isFrontCamera = true
            cameraProvider?.unbindAll()
            EventBus.getDefault().unregister(this)
        }else{
            checkPhotoPermission()
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to MODIFY_FACE_FRAGMENT_LOGIN; type is null only when there are no arguments,
        // and then the view-model field keeps its value.
        val type = this.arguments?.getByte("Key_modify_face_fragment_from", SecurityConstant.MODIFY_FACE_FRAGMENT_LOGIN)
        type?.let {
            viewModel.MODIFY_FACE_FRAGMENT_FROM_TYPE = it
        }
        checkPhotoPermission()
        // true shows the non-cancelable loading dialog, and false dismisses it.
        viewModel.vmProgressStatus.observe(viewLifecycleOwner) { show ->
            if (show) {
               showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.showShortToast(requireContext(), it)
        }
        viewModel.vmBindStatus.observe(viewLifecycleOwner) { success ->
            if (success) {
                // On success, face is marked finished, the user service gets the current millis as
                // a string, and pageType is set to 1.
                securityViewModel.securityInfo.face = getString(R.string.security_finished)
                val userInfoService = ModuleManager.getService<UserInfoService?>("/login/service/userInfoService")
                userInfoService?.updateFace(System.currentTimeMillis().toString(),securityViewModel.mIsMainUser)
                securityViewModel.pageType.setWithClear(1.toByte())
            } else {
                // On failure, the dialog offers a retry that leads to rePhoto.
                showFailDialog()
            }
        }
        viewModel.vmLoginStatus.observe(viewLifecycleOwner) { success ->

        }

    }

    fun rePhoto() {
        // Binds the camera again (it is unbound after a saved photo) and clears view-model state.
        setupCamera()
        viewModel.rePhoto()
    }

    fun takePhoto() {
        // Blocks capture unless the last detection found a face.
        if (!faceCheck) {
            ToastUtils.showShortToast(requireContext(), getString(R.string.security_modify_face_no_face))
            return
        }
        // Each photo gets a millisecond timestamp name in the external cache directory, for
        // example 1700000000000.jpg.
        val imagePath = "${requireContext().externalCacheDir?.path}/${System.currentTimeMillis()}.jpg"
        val file = File(imagePath)
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        // Callbacks run on the main executor, so they may touch the view model and the camera
        // provider.
        imageCapture.takePicture(outputFileOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
            override fun onError(exception: ImageCaptureException) {
                YDLog.logError("保存照片失败了")
                // After an error, the camera is bound again so the user can retry.
                setupCamera()
            }

            @SuppressLint("UnsafeOptInUsageError")
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                viewModel.takePhoto(imagePath)
                // Unbinding after the save freezes preview and analysis until rePhoto or an event
                // binds the camera again.
                cameraProvider?.unbindAll()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: TurnCamera) {
        // The lens is flipped first so the rebinds that follow use it; rePhoto and setupCamera
        // each unbind before they bind.
        isFrontCamera = !isFrontCamera
        rePhoto()
        setupCamera()
    }

    companion object {
        /**
         * Detects faces in one camera frame for FaceAnalyzer.
         */
        @JvmStatic
        @SuppressLint("UnsafeOptInUsageError")
        fun analyzeImage(faceDetector: FaceDetector, fragment: ModifyFaceFragment, imageProxy: ImageProxy) {
            // The frame is handed to ML Kit with its rotation, so faces are found in upright
            // images.
            imageProxy.image?.let { image ->
                val rotationDegrees: Int = imageProxy.imageInfo.rotationDegrees
                val inputImage = InputImage.fromMediaImage(image, rotationDegrees)
                // For example, 2 faces give true and 0 give false; closing the proxy on completion
                // frees the frame so the next one can arrive.
                faceDetector.process(inputImage)
                    .addOnSuccessListener { faces -> fragment.faceCheck = faces.size > 0 }
                    .addOnFailureListener { e -> fragment.faceCheck = false }
                    .addOnCompleteListener { imageProxy.close() }


            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
