package app.dispatch;

// Work that gives the next task of a chain.
public interface j {
    Object call();
}
