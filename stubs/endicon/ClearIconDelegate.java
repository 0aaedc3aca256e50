// Stand-in for Material's clear-text end icon: animateIcon shows or hides it.
package endicon;

public interface ClearIconDelegate {
    void animateIcon(boolean show);
}
