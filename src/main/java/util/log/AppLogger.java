package util.log;

import android.util.Log;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/** Logging for lazy people. */
public final class AppLogger {
  /**
   * This is a shared zero-length array, so an empty forest needs no allocation and iterating it
   * logs nothing.
   */
  private static final Tree[] EMPTY_TREES = new Tree[0];
  private static final List<Tree> trees = new ArrayList<Tree>();

  /**
   * <b>Note:</b> Cannot be {@code null}. Use {@link #EMPTY_TREES} to prevent logging.
   */
  static volatile Tree[] forest = EMPTY_TREES;

  /**
   * Each level method forwards to every tree in the forest. Because all level methods are
   * overridden here, log() is unreachable. It throws so that a level method added to Tree without
   * a matching override here fails loudly instead of silently.
   */
  private static final Tree tree = new Tree() {

    @Override public void d(String message, Object... args) {
      // The for-each reads the volatile forest once. Replacing the array from another thread does
      // not affect a loop already running.
      for (Tree tree : forest) {
        tree.d(message, args);
      }
    }

    @Override public void d(Throwable t, String message, Object... args) {
      for (Tree tree : forest) {
        tree.d(t, message, args);
      }
    }

    @Override public void i(String message, Object... args) {
      for (Tree tree : forest) {
        tree.i(message, args);
      }
    }

    @Override public void w(String message, Object... args) {
      for (Tree tree : forest) {
        tree.w(message, args);
      }
    }

    @Override public void w(Throwable t, String message, Object... args) {
      for (Tree tree : forest) {
        tree.w(t, message, args);
      }
    }

    @Override public void e(String message, Object... args) {
      for (Tree tree : forest) {
        tree.e(message, args);
      }
    }

    @Override public void e(Throwable t, String message, Object... args) {
      for (Tree tree : forest) {
        tree.e(t, message, args);
      }
    }

    @Override protected void log(int priority, String tag, String message, Throwable t) {
      // This is reached only if a level method is not overridden above.
      throw new AssertionError("Missing override for log method.");
    }
  };

  /** Log a debug message with optional format args. */
  public static void d(String message, Object... args) {
    tree.d(message, args);
  }

  /** Log a debug exception and a message with optional format args. */
  public static void d(Throwable t, String message, Object... args) {
    tree.d(t, message, args);
  }

  /** Log an info message with optional format args. */
  public static void i(String message, Object... args) {
    tree.i(message, args);
  }

  /** Log a warning message with optional format args. */
  public static void w(String message, Object... args) {
    tree.w(message, args);
  }

  /** Log a warning exception and a message with optional format args. */
  public static void w(Throwable t, String message, Object... args) {
    tree.w(t, message, args);
  }

  /** Log an error message with optional format args. */
  public static void e(String message, Object... args) {
    tree.e(message, args);
  }

  /** Log an error exception and a message with optional format args. */
  public static void e(Throwable t, String message, Object... args) {
    tree.e(t, message, args);
  }

  /**
   * Sets a one-time tag on every installed tree and returns the dispatching tree.
   */
  public static Tree tag(String tag) {
    // The tag is stored per thread, and only in trees installed right now. With an empty forest it
    // is dropped. Each tree consumes it on its next logged message, so a tree that filters that
    // message out keeps the tag for its following one.
    for (Tree tree : forest) {
      tree.explicitTag.set(tag);
    }
    return tree;
  }

  /** A facade for handling logging calls. */
  public static abstract class Tree {
    final ThreadLocal<String> explicitTag = new ThreadLocal<String>();

    String tag() {
      // A tag is read at most once. Removing it after the first read limits it to a single
      // message. Without a tag set, this returns null.
      String tag = explicitTag.get();
      if (tag != null) {
        explicitTag.remove();
      }
      return tag;
    }

    /** Log a debug message with optional format args. */
    public void d(String message, Object... args) {
      prepareLog(Log.DEBUG, null, message, args);
    }

    /** Log a debug exception and a message with optional format args. */
    public void d(Throwable t, String message, Object... args) {
      prepareLog(Log.DEBUG, t, message, args);
    }

    /** Log an info message with optional format args. */
    public void i(String message, Object... args) {
      prepareLog(Log.INFO, null, message, args);
    }

    /** Log a warning message with optional format args. */
    public void w(String message, Object... args) {
      prepareLog(Log.WARN, null, message, args);
    }

    /** Log a warning exception and a message with optional format args. */
    public void w(Throwable t, String message, Object... args) {
      prepareLog(Log.WARN, t, message, args);
    }

    /** Log an error message with optional format args. */
    public void e(String message, Object... args) {
      prepareLog(Log.ERROR, null, message, args);
    }

    /** Log an error exception and a message with optional format args. */
    public void e(Throwable t, String message, Object... args) {
      prepareLog(Log.ERROR, t, message, args);
    }

    /**
     * Return whether a message at {@code priority} should be logged.
     */
    protected boolean isLoggable(int priority) {
      // By default every priority is accepted. Subclasses override this to filter.
      return true;
    }

    private void prepareLog(int priority, Throwable t, String message, Object... args) {
      // Filtering happens before formatting, so skipped levels never pay for String.format or a
      // stack trace.
      if (!isLoggable(priority)) {
        return;
      }
      // An empty message counts as absent. "" with a throwable logs only the stack trace, and ""
      // alone logs nothing.
      if (message != null && message.length() == 0) {
        message = null;
      }
      if (message == null) {
        if (t == null) {
          return; // Swallow message if it's null and there's no throwable.
        }
        message = stackTraceOf(t);
      } else {
        // Formatting happens only when args are given, so a message with a literal '%' and no args
        // is logged as is. With args, a malformed pattern makes String.format throw.
        if (args.length > 0) {
          message = String.format(message, args);
        }
        if (t != null) {
          // For example, "Failed %d" with 3 and an IOException becomes "Failed 3", a newline, then
          // the full stack trace.
          message += "\n" + stackTraceOf(t);
        }
      }

      // tag() is called only after every early return. If a message is dropped, the pending tag
      // survives for the next one.
      log(priority, tag(), message, t);
    }

    private String stackTraceOf(Throwable t) {
      // The buffer starts at 256 chars and grows as needed. Autoflush is off, so the explicit
      // flush below is required.
      StringWriter sw = new StringWriter(256);
      PrintWriter pw = new PrintWriter(sw, false);
      t.printStackTrace(pw);
      // Without this flush, text buffered in the PrintWriter could be missing from the returned
      // string.
      pw.flush();
      return sw.toString();
    }

    /**
     * Write a log message to its destination. Called for all level-specific methods by default.
     *
     * @param priority Log level. See {@link Log} for constants.
     * @param tag Explicit tag. May be {@code null}.
     * @param message Formatted log message. May be {@code null}, but then {@code t} will not be.
     * @param t Accompanying exceptions. May be {@code null}, but then {@code message} will not be.
     */
      protected abstract void log(int priority, String tag, String message, Throwable t);
  }
}
