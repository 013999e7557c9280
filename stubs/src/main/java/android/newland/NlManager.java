package android.newland;

// SKELETON
public class NlManager {
}
