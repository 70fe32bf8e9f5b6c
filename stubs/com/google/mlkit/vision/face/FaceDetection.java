// Stand-in for ML Kit's face detection (com.google.mlkit.vision.face), a native detector with a model that does
// not load here: the client it gives finds no face in any image (a completed Task with an empty list).
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FaceDetection {
    public static FaceDetector getClient() {
        return image -> Tasks.forResult(Collections.<Face>emptyList());
    }
}
