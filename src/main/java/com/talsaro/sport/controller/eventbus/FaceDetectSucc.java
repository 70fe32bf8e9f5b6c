package com.talsaro.sport.controller.eventbus;

/**
 * 人脸识别成功
 */
public class FaceDetectSucc {
}
