/*
 * Recognition callbacks for one recognizer: onResults and onError both end in showKeyboard, which
 * destroys that recognizer, so a listener serves one recognition; other callbacks do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;

import java.util.ArrayList;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * The voice key's recognizer listener: types the best result into the editor; on a result or an
 * error, destroys its recognizer, hides the record panel and shows the keyboard again.
 */
public class SpeechResultListener implements RecognitionListener {
    public final MyKeyBoard keyboard;
    public final SpeechRecognizer recognizer;

    public SpeechResultListener(MyKeyBoard keyboard, SpeechRecognizer recognizer) {
        this.keyboard = keyboard;
        this.recognizer = recognizer;
    }

    @Override
    public void onResults(Bundle results) {
        // RESULTS_RECOGNITION lists candidate transcriptions, best first; the list may be null or
        // empty, and then nothing is typed.
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches != null && !matches.isEmpty()) {
            // newCursorPosition 1 leaves the cursor just after the committed text.
            this.keyboard.getCurrentInputConnection().commitText(matches.get(0), 1);
        }
        showKeyboard();
    }

    @Override
    public void onError(int error) {
        // Any error code takes the same path, restoring the keyboard with nothing typed.
        showKeyboard();
    }

    public void showKeyboard() {
        // Destroyed here, the recognizer can't be reused, so each recognition needs a new
        // recognizer.
        this.recognizer.destroy();
        this.keyboard.recordLayout.setVisibility(View.GONE);
        this.keyboard.keyboardLayout.setVisibility(View.VISIBLE);
    }

    @Override public void onReadyForSpeech(Bundle params) {}
    @Override public void onBeginningOfSpeech() {}
    @Override public void onRmsChanged(float rmsdB) {}
    @Override public void onBufferReceived(byte[] buffer) {}
    @Override public void onEndOfSpeech() {}
    @Override public void onPartialResults(Bundle partialResults) {}
    @Override public void onEvent(int eventType, Bundle params) {}
}
