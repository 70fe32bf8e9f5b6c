package com.dravitro.module.account.ui.fragment;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.a2;

import com.google.mlkit.vision.face.FaceDetector;

// Hands each camera frame to the fragment's face detection.
public final class FaceAnalyzer implements ImageAnalysis.Analyzer {

    public final FaceDetector faceDetector;

    public final ModifyFaceFragment fragment;

    public FaceAnalyzer(FaceDetector faceDetector, ModifyFaceFragment fragment) {
        this.faceDetector = faceDetector;
        this.fragment = fragment;
    }

    /**
     * The three defaults below delegate to a2 with this analyzer.
     */
    @Override
    public int getTargetCoordinateSystem() {
        return a2.a(this);
    }

    @Override
    public Size getTargetResolutionOverride() {
        return a2.b(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        a2.c(this, matrix);
    }

    /**
     * Each frame goes to the static ModifyFaceFragment.analyzeImage with the detector and fragment
     * given at construction; the frame's handling and release are left to that call.
     */
    @Override
    public final void analyze(ImageProxy imageProxy) {
        ModifyFaceFragment.analyzeImage(this.faceDetector, this.fragment, imageProxy);
    }
}
