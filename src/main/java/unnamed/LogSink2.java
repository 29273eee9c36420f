package unnamed;

public interface LogSink2 {
    void log(String message);
}
