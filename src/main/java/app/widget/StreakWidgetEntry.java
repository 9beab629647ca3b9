/*
 * Carries one streak widget entry as seventeen final fields: a start time, eleven strings, a
 * filled flag, a count, a list of Boolean dots, an index and past weeks data. Every field is
 * assigned straight from the constructor, and lists are kept by reference. equals and hashCode
 * walk the fields in declaration order, so two entries match only when all seventeen agree.
 */
package app.widget;

import java.util.ArrayList;
import java.util.List;

public final class StreakWidgetEntry {

    public final long startMs;
    public final String state;
    public final boolean filled;
    public final int count;
    public final String countText;
    public final String unitText;
    public final String countLabel;
    public final String streakLabel;
    public final String secondary;
    public final String bestText;
    public final String weekProgressText;
    public final String message;
    public final String tone;
    public final String shortStatus;
    public final ArrayList<Boolean> dots;
    public final int todayIndex;
    /**
     * Typed Object but filled only from the constructor's List parameter, so equals and hashCode
     * reach the list's element-wise versions through dynamic dispatch.
     */
    public final Object pastWeeks;

    /**
     * No argument is checked or copied; a null for any String, dots or pastWeeks is accepted here
     * but makes equals and hashCode throw NullPointerException later.
     */
    public StreakWidgetEntry(long startMs, String state, boolean filled, int count, String countText, String unitText, String countLabel, String streakLabel, String secondary, String bestText, String weekProgressText, String message, String tone, String shortStatus, ArrayList<Boolean> dots, int todayIndex, List pastWeeks) {
        this.startMs = startMs;
        this.state = state;
        this.filled = filled;
        this.count = count;
        this.countText = countText;
        this.unitText = unitText;
        this.countLabel = countLabel;
        this.streakLabel = streakLabel;
        this.secondary = secondary;
        this.bestText = bestText;
        this.weekProgressText = weekProgressText;
        this.message = message;
        this.tone = tone;
        this.shortStatus = shortStatus;
        this.dots = dots;
        this.todayIndex = todayIndex;
        this.pastWeeks = pastWeeks;
    }

    public final boolean equals(Object that) {
        // Primitive fields are compared with == and reference fields with equals, in declaration
        // order. The chain stops at the first mismatch, so a differing startMs skips all string
        // comparisons.
        return (this == that)
                || (that instanceof StreakWidgetEntry
                && this.startMs == ((StreakWidgetEntry) that).startMs
                && this.state.equals(((StreakWidgetEntry) that).state)
                && this.filled == ((StreakWidgetEntry) that).filled
                && this.count == ((StreakWidgetEntry) that).count
                && this.countText.equals(((StreakWidgetEntry) that).countText)
                && this.unitText.equals(((StreakWidgetEntry) that).unitText)
                && this.countLabel.equals(((StreakWidgetEntry) that).countLabel)
                && this.streakLabel.equals(((StreakWidgetEntry) that).streakLabel)
                && this.secondary.equals(((StreakWidgetEntry) that).secondary)
                && this.bestText.equals(((StreakWidgetEntry) that).bestText)
                && this.weekProgressText.equals(((StreakWidgetEntry) that).weekProgressText)
                && this.message.equals(((StreakWidgetEntry) that).message)
                && this.tone.equals(((StreakWidgetEntry) that).tone)
                && this.shortStatus.equals(((StreakWidgetEntry) that).shortStatus)
                && this.dots.equals(((StreakWidgetEntry) that).dots)
                && this.todayIndex == ((StreakWidgetEntry) that).todayIndex
                && this.pastWeeks.equals(((StreakWidgetEntry) that).pastWeeks));
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, so a startMs of 5 gives 5. Each
        // later field is added to 31 times the running value, and int overflow wraps silently.
        int result = Long.hashCode(this.startMs);
        result = 31 * result + this.state.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(this.filled);
        result = 31 * result + Integer.hashCode(this.count);
        result = 31 * result + this.countText.hashCode();
        result = 31 * result + this.unitText.hashCode();
        result = 31 * result + this.countLabel.hashCode();
        result = 31 * result + this.streakLabel.hashCode();
        result = 31 * result + this.secondary.hashCode();
        result = 31 * result + this.bestText.hashCode();
        result = 31 * result + this.weekProgressText.hashCode();
        result = 31 * result + this.message.hashCode();
        result = 31 * result + this.tone.hashCode();
        result = 31 * result + this.shortStatus.hashCode();
        result = 31 * result + this.dots.hashCode();
        result = 31 * result + Integer.hashCode(this.todayIndex);
        result = 31 * result + this.pastWeeks.hashCode();
        return result;
    }

    public final String toString() {
        // Includes every field, so large dots or pastWeeks lists produce long strings.
        return "StreakWidgetEntry(startMs=" + this.startMs + ", state=" + this.state + ", filled=" + this.filled + ", count=" + this.count + ", countText=" + this.countText + ", unitText=" + this.unitText + ", countLabel=" + this.countLabel + ", streakLabel=" + this.streakLabel + ", secondary=" + this.secondary + ", bestText=" + this.bestText + ", weekProgressText=" + this.weekProgressText + ", message=" + this.message + ", tone=" + this.tone + ", shortStatus=" + this.shortStatus + ", dots=" + this.dots + ", todayIndex=" + this.todayIndex + ", pastWeeks=" + this.pastWeeks + ')';
    }
}
