/*
 * Stand-in for the scoring of the unisound oral evaluation service
 * (com.unisound.edu.oraleval.sdk.sep15), which can't be had. It recognises no speech; it measures
 * only where the recording carries voice. The reading is expected to take MS_PER_LETTER per letter
 * of the reference text, from the first voiced frame on (or longer, up to the last voiced frame if
 * the pupil took longer). That stretch is shared out among the words by their letters, and a
 * word's score is the part of its share that is voiced. Silence scores 0. A line's pronunciation
 * is its words' mean, its integrity the part of its words read (scoring HEARD or more), its
 * fluency the pronunciation lowered by slow reading, and its score the mean of the three.
 */
package com.visualing.zalrino.media.evalvoice;

import java.util.ArrayList;
import java.util.List;

final class StandInEvaluator {
    static final int FRAME_MS = 50;
    /** RMS level (of 32767) from which a frame counts as voiced. */
    static final int VOICE_LEVEL = 800;
    static final int MS_PER_LETTER = 80;
    /** A word scoring this much counts as read (integrity, usertext). */
    static final double HEARD = 50;

    private final boolean[] voiced;
    private int first = -1, last = -1;

    StandInEvaluator(short[] pcm, int length, int sampleRate) {
        int frame = sampleRate * FRAME_MS / 1000;
        voiced = new boolean[(length + frame - 1) / frame];
        for (int f = 0; f < voiced.length; f++) {
            double sum = 0;
            int end = Math.min(length, (f + 1) * frame);
            for (int i = f * frame; i < end; i++) sum += (double) pcm[i] * pcm[i];
            voiced[f] = Math.sqrt(sum / (end - f * frame)) >= VOICE_LEVEL;
            if (voiced[f]) {
                if (first < 0) first = f;
                last = f;
            }
        }
    }

    /** ms of silence after the last voiced frame. */
    int endSilence() {
        return (voiced.length - 1 - last) * FRAME_MS;
    }

    /** One result per line, in order. */
    List<LineResult> evaluate(String[] lines) {
        List<List<String>> lineWords = new ArrayList<>();
        int letters = 0;
        for (String line : lines) {
            List<String> words = new ArrayList<>();
            for (String token : line.trim().split("\\s+")) {
                String word = strip(token);
                if (!word.isEmpty()) {
                    words.add(word);
                    letters += letters(word);
                }
            }
            lineWords.add(words);
        }
        double expected = Math.max(1.0, (double) letters * MS_PER_LETTER / FRAME_MS);
        double stretch = first < 0 ? expected : Math.max(expected, last - first + 1);
        // Reading slower than expected lowers the pace.
        double pace = first < 0 ? 0 : Math.min(1, expected / (last - first + 1));
        int start = Math.max(first, 0), done = 0;

        List<LineResult> results = new ArrayList<>();
        for (int l = 0; l < lines.length; l++) {
            List<WordResult> wordResults = new ArrayList<>();
            StringBuilder heardText = new StringBuilder();
            double sum = 0;
            int heard = 0;
            for (String word : lineWords.get(l)) {
                int from = start + (int) (stretch * done / letters);
                done += letters(word);
                int to = Math.max(from + 1, start + (int) (stretch * done / letters));
                int voicedFrames = 0;
                for (int f = from; f < to && f < voiced.length; f++) if (voiced[f]) voicedFrames++;
                WordResult result = new WordResult();
                result.word = word;
                result.score = first < 0 ? 0 : round(100.0 * voicedFrames / (to - from));
                wordResults.add(result);
                sum += result.score;
                if (result.score >= HEARD) {
                    heard++;
                    heardText.append(heardText.length() > 0 ? " " : "").append(word);
                }
            }
            int count = wordResults.size();
            double pronunciation = count == 0 ? 0 : sum / count;
            double integrity = count == 0 ? 0 : 100.0 * heard / count;
            double lineFluency = pace * pronunciation;
            results.add(new LineResult(lines[l], heardText.toString(), round(lineFluency), round(integrity),
                    round(pronunciation), round((lineFluency + integrity + pronunciation) / 3), wordResults));
        }
        return results;
    }

    /** The token without the punctuation around it. */
    private static String strip(String token) {
        int s = 0, e = token.length();
        while (s < e && !Character.isLetterOrDigit(token.charAt(s))) s++;
        while (e > s && !Character.isLetterOrDigit(token.charAt(e - 1))) e--;
        return token.substring(s, e);
    }

    private static int letters(String word) {
        int n = 0;
        for (int i = 0; i < word.length(); i++) if (Character.isLetterOrDigit(word.charAt(i))) n++;
        return Math.max(n, 1);
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
