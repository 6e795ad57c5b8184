import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites unpacked AAR res/ folders (built for aapt2) so that Debian's aapt v1 takes them.
 * Usage: java build/FixAarRes.java RES_DIR...
 */
public class FixAarRes {
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable name=\"([^\"]+)\"[^>]*>.*?</declare-styleable>");
    static final Pattern STYLEABLE_ATTR = Pattern.compile("(?s)\\s*<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");
    static final Pattern DROPPED = Pattern.compile("(?s)\\s*<(overlayable|staging-public-group)\\b.*?</\\1>");
    static final Pattern LSTAR = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            List<Path> files = new ArrayList<>();
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
            }
            Map<String, String> macros = new HashMap<>();
            for (Path f : files) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            for (Path f : files) {
                String text = read(f);
                String out = fix(text, macros, f.getParent().getFileName().toString());
                if (!out.equals(text)) Files.writeString(f, out, StandardCharsets.UTF_8);
            }
        }
    }

    static String read(Path f) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8);
    }

    static String fix(String text, Map<String, String> macros, String folder) {
        String out = MACRO.matcher(text).replaceAll("");
        for (Map.Entry<String, String> e : macros.entrySet()) {
            out = out.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                    .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
        }
        out = ID.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
        out = FRACTION_DIMEN.matcher(out).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        out = DROPPED.matcher(out).replaceAll("");
        out = LSTAR.matcher(out).replaceAll("");
        if (folder.startsWith("layout")) out = out.replace("\"@id/", "\"@+id/");
        Matcher s = STYLEABLE.matcher(out);
        StringBuilder sb = new StringBuilder();
        while (s.find()) s.appendReplacement(sb, Matcher.quoteReplacement(fixStyleable(s.group())));
        s.appendTail(sb);
        return sb.toString();
    }

    static String fixStyleable(String block) {
        Set<String> seen = new HashSet<>();
        Matcher a = STYLEABLE_ATTR.matcher(block);
        StringBuilder sb = new StringBuilder();
        while (a.find()) {
            String name = a.group(1);
            String rewritten;
            if (!seen.add(name) || name.equals("android:lStar")) rewritten = "";
            else if (name.startsWith("android:")) rewritten = a.group().replaceAll("\\s+format=\"[^\"]*\"", "");
            else rewritten = a.group();
            a.appendReplacement(sb, Matcher.quoteReplacement(rewritten));
        }
        a.appendTail(sb);
        return sb.toString();
    }
}
