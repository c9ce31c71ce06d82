/*
 * Accepts a file only when its whole name, without the directory path, fully matches the given
 * regular expression, as File.listFiles filtering expects.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public class PatternFileFilter implements FileFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return this.pattern.matcher(file.getName()).matches();
    }
}
