package com.visualing.zalrino.media.evalvoice;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EvaluateUtilsTest {

    @Test
    public void coloursEachWordByItsScore() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("Good morning, good Tom.");
        List<WordResult> words = new ArrayList<>();
        words.add(word("Good", 95));
        words.add(word("morning", 65));
        words.add(word("good", 20));
        words.add(word("Tom", 80));
        EvaluateUtils.setViewTextColor(view, words);

        Spanned text = (Spanned) view.getText();
        assertEquals("Good morning, good Tom.", text.toString());
        StringBuilder colours = new StringBuilder();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            colours.append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))
                    .append(span.getForegroundColor() == EvaluateUtils.COLOR_GOOD ? ":good "
                            : span.getForegroundColor() == EvaluateUtils.COLOR_FAIR ? ":fair " : ":poor ");
        }
        assertEquals("Good:good morning:fair good:poor Tom:good ", colours.toString());
    }

    private static WordResult word(String text, double score) {
        WordResult word = new WordResult();
        word.word = text;
        word.score = score;
        return word;
    }
}
