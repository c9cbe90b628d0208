package app.rank;

/**
 * One rank selection criterion as a progress card shows it: its label and the current and
 * required values (either may be null).
 */
public final class RankSelectionCriteriaContainer {
    public final String label;
    public final Integer currentValue;
    public final Integer requiredValue;

    public RankSelectionCriteriaContainer(String label, Integer currentValue, Integer requiredValue) {
        this.label = label;
        this.currentValue = currentValue;
        this.requiredValue = requiredValue;
    }
}
