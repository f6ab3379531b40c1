/*
 * Gives one-shot speech input to an EditText. Each getVoice call creates a new SpeechRecognizer,
 * listens once with the free-form model, and on results appends the first hypothesis to the field.
 * The result and error callbacks both destroy the recognizer, so every call ends by releasing it;
 * the other callbacks are left empty.
 */
package com.valrevia.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * 语音输入：用系统的语音识别听一次，把最可能的识别结果追加到输入框。
 */
public class VoiceUtils {

	private Context context;
	private EditText editText;

	public VoiceUtils(Context context, EditText editText) {
		this.context = context;
		this.editText = editText;
	}

	/**
	 * 开始听写
	 */
	public void getVoice() {
		final SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(context);
		recognizer.setRecognitionListener(new RecognitionListener() {
			@Override
			public void onResults(Bundle results) {
				ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
				// A null or empty result list leaves the field unchanged, and appending keeps any
				// text typed earlier.
				if (texts != null && texts.size() > 0) {
					editText.append(texts.get(0));
				}
				recognizer.destroy();
			}

			@Override
			public void onError(int error) {
				recognizer.destroy();
			}

			@Override
			public void onReadyForSpeech(Bundle params) {
			}

			@Override
			public void onBeginningOfSpeech() {
			}

			@Override
			public void onRmsChanged(float rmsdB) {
			}

			@Override
			public void onBufferReceived(byte[] buffer) {
			}

			@Override
			public void onEndOfSpeech() {
			}

			@Override
			public void onPartialResults(Bundle partialResults) {
			}

			@Override
			public void onEvent(int eventType, Bundle params) {
			}
		});
		// The free-form model asks for dictation-style text rather than short search phrases.
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		recognizer.startListening(intent);
	}
}
