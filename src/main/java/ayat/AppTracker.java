package ayat;

// Marks that the activity tracker is loaded; the callbacks touch it on start and stop.
public final class AppTracker {
}
