/*
 * Implements the CameraX frame analyzer by delegating to the static
 * ModifyFaceFragment.analyzeImage. The analyzer itself holds no state beyond the detector and
 * fragment it was built with.
 */
package com.dravitro.module.account.ui.fragment;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.face.FaceDetector;

// Hands each camera frame to the fragment's face detection.
public final class FaceAnalyzer implements ImageAnalysis.Analyzer {

    public final FaceDetector faceDetector;

    public final ModifyFaceFragment fragment;

    public FaceAnalyzer(FaceDetector faceDetector, ModifyFaceFragment fragment) {
        this.faceDetector = faceDetector;
        this.fragment = fragment;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ModifyFaceFragment.analyzeImage(this.faceDetector, this.fragment, imageProxy);
    }
}
