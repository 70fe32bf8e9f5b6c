/*
 * Decodes the first track of a media file and streams it to an AudioTrack as 16-bit PCM, blocking
 * the caller until playback ends. playFile opens the extractor, then runs doPlay's loop on the
 * same thread; each pass feeds one compressed sample to the MediaCodec and drains one decoded
 * buffer into the track. The loop ends at output end-of-stream or after 50 passes in a row without
 * decoded data. release frees the codec, track and extractor, and it is called both at normal end
 * and on failure. playState goes to Playing at the first written chunk and to Stopped at teardown.
 */
package com.talsaro.common.audio;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

@TargetApi(16)
public class AudioPlayer {

    private static final String LOG_TAG = "player";

    public enum State {
        Retrieving, Stopped, Playing
    }

    State playState = State.Retrieving;
    protected MediaExtractor extractor;
    protected MediaCodec codec;
    protected AudioTrack audioTrack;

    protected int inputBufIndex;
    protected int bufIndexCheck;
    protected int lastInputBufIndex;

    private void doPlay(){
        // Track 0 is assumed to be the one to play; its format supplies the MIME type, sample rate
        // and channel count.
        MediaFormat format = extractor.getTrackFormat(0);
        String mime = format.getString(MediaFormat.KEY_MIME);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        // A failure here is only printed, not rethrown; the error then surfaces at configure, and
        // playFile returns it.
        try{
            codec = MediaCodec.createDecoderByType(mime);
        }catch(Throwable e){
            e.printStackTrace();
        }

        codec.configure(format, null, null, 0);
        codec.start();

        ByteBuffer[] inputBuffers = codec.getInputBuffers();
        ByteBuffer[] outputBuffers = codec.getOutputBuffers();

        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // Any channel count other than 1 is played as stereo.
        int channelConfiguration = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int minSize = AudioTrack.getMinBufferSize(sampleRate, channelConfiguration, AudioFormat.ENCODING_PCM_16BIT);
        // In stream mode, write blocks until there is room, so the track's minimum-size buffer
        // paces the loop at playback speed.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfiguration, AudioFormat.ENCODING_PCM_16BIT, minSize, AudioTrack.MODE_STREAM);
        audioTrack.play();

        // The track must be selected before readSampleData can return samples from it.
        extractor.selectTrack(0);

        // start decode loop
        boolean sawInputEOS = false;
        boolean sawOutputEOS = false;
        int noOutputCounter = 0;
        // noOutputCounter counts passes since the last non-empty output. Each pass can wait up to
        // 10 ms for input and 10 ms for output, so 50 passes is about one second of stall.
        int noOutputCounterLimit = 50;

        while(!sawOutputEOS && noOutputCounter < noOutputCounterLimit && !doStop){
            noOutputCounter++;
            // read a buffer before feeding it to the decoder

            if(!sawInputEOS){
                inputBufIndex = codec.dequeueInputBuffer(10000);
                bufIndexCheck++;
                // A negative index means no input buffer was free within the timeout; the pass
                // skips feeding and still tries to drain output.
                if(inputBufIndex >= 0){
                    ByteBuffer dstBuf = inputBuffers[inputBufIndex];
                    int sampleSize =
                            extractor.readSampleData(dstBuf,    0 /* offset */);

                    long presentationTimeUs = 0;
                    // A negative size means the file has no more samples, so an empty buffer
                    // flagged END_OF_STREAM is queued to make the codec flush its remaining
                    // output.
                    if((sampleSize) < 0){
                        Log.d(LOG_TAG, "saw input EOS.");
                        sawInputEOS = true;
                        sampleSize = 0;
                    } else {
                        presentationTimeUs = extractor.getSampleTime();
                    }

                    codec.queueInputBuffer(inputBufIndex,
                            0 /* offset */,
                            sampleSize,
                            presentationTimeUs,
                            sawInputEOS ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);


                    if(!sawInputEOS){
                        extractor.advance();
                    }

                } else {
                    Log.e(LOG_TAG, "inputBufIndex " + inputBufIndex);
                }
            } // !sawInputEOS

            // decode to PCM
            int res = codec.dequeueOutputBuffer(info, 10000 /* timeoutUs */);

            if(res >= 0){
                if(info.size > 0){
                    noOutputCounter = 0;
                }

                int outputBufIndex = res;
                ByteBuffer buf = outputBuffers[outputBufIndex];

                // The bytes are copied out before releasing the buffer back to the codec, because
                // the codec may reuse it after that.
                final byte[] chunk = new byte[info.size];

                buf.get(chunk); // Read the buffer all at once
                ((Buffer) buf).clear(); // clear so the buffer can be reused on the next dequeue

                if(chunk.length > 0){
                    audioTrack.write(chunk, 0, chunk.length);
                    this.playState = State.Playing;
                }
                codec.releaseOutputBuffer(outputBufIndex, false /* render */);

                // The end flag can arrive on a buffer that also carries data, so it is checked
                // after that data is written.
                if((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0){
                    Log.d(LOG_TAG, "saw output EOS.");
                    sawOutputEOS = true;
                }
            } else if(res == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED){
                outputBuffers = codec.getOutputBuffers();
                Log.d(LOG_TAG, "output buffers have changed.");
            } else if(res == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED){
                MediaFormat outFormat = codec.getOutputFormat();
                Log.d(LOG_TAG, "output format has changed to " + outFormat);
            } else {
                Log.d(LOG_TAG, "dequeueOutputBuffer returned " + res);
            }

        }
        Log.d(LOG_TAG, "stopping...");
        release();
        playState = State.Stopped;
        doStop = true;
    }

    private boolean doStop = false;

    /**
     * Returns null when the decode loop ends, including a stall exit. Otherwise it cleans up and
     * returns the thrown error. It blocks for the whole file, so BatchAudioPlayer calls it from a
     * background task.
     */
    public Throwable playFile(String fileName) {
        try {
            extractor = new MediaExtractor();
            doStop = false;
            extractor.setDataSource(fileName);
            doPlay();
            return null;
        }catch (Throwable throwable){
            release();
            return throwable;
        }
    }

    public void release() {
        try {
            // Each resource is nulled after release, and the codec branch also requires a
            // non-Stopped state, so repeat calls skip work already done. Errors during teardown
            // are swallowed.
            if(this.codec != null && playState != State.Stopped){
                codec.stop();
                codec.release();
                playState = State.Stopped;
                codec = null;
            }

            if(audioTrack != null){
                audioTrack.flush();
                audioTrack.release();
                audioTrack = null;
            }
            if(extractor != null){
                extractor.release();
                extractor = null;
            }
        }catch (Throwable throwable){

        }
    }
}
