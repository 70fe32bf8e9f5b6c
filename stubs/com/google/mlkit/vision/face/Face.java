// Stand-in for ML Kit's Face (com.google.mlkit.vision.face): a face found in an image. The stand-in detector finds
// none, so none is made.
package com.google.mlkit.vision.face;

public class Face {
    private Face() {
    }
}
