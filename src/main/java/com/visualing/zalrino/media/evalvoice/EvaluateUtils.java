package com.visualing.zalrino.media.evalvoice;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;

/** Shows evaluation results on text. */
public class EvaluateUtils {
    static final int COLOR_GOOD = 0xFF2E9E44, COLOR_FAIR = 0xFFF39800, COLOR_POOR = 0xFFE53935;

    /**
     * Colours each word of the TextView's text by its score: green from 80, orange from 60, red
     * below. Words are found in order, each after the previous one.
     */
    public static void setViewTextColor(TextView textView, List<WordResult> words) {
        if (words == null || words.isEmpty()) return;
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(text);
        int from = 0;
        for (WordResult word : words) {
            if (word.word == null || word.word.isEmpty()) continue;
            int start = text.indexOf(word.word, from);
            if (start < 0) continue;
            from = start + word.word.length();
            int color = word.score >= 80 ? COLOR_GOOD : word.score >= 60 ? COLOR_FAIR : COLOR_POOR;
            spannable.setSpan(new ForegroundColorSpan(color), start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
