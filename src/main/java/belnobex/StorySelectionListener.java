package belnobex;

/**
 * The screen behind StoryAdapter. StoryOpenListener casts it to SantaStoriesList to open a story.
 */
public interface StorySelectionListener {
}
