/*
 * Build step, run by Maven in generate-sources as `java build/PrepareAndroid.java <basedir>`.
 * It does the Android Gradle plugin's part that Maven lacks: unpacks the AARs that
 * maven-dependency-plugin copied into target/aars (classes into target/classes, androidx.test
 * ones into target/test-classes), rewrites copies of their resources where Debian's aapt 1 can't
 * read them, pins the ids of the committed R.java files through a generated public.xml, runs
 * aapt (R classes of the libraries into target/generated-sources/aapt, the resource package into
 * target/resources.ap_) and tells Robolectric where that package is.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class PrepareAndroid {
    /**
     * Passed to every aapt run as -I, so framework attributes and styles resolve against this
     * package instead of being compiled into the output.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Its committed R.java is read both to pin ids in public.xml and to check aapt's regenerated
     * copy; the dots become the source path under src/main/java.
     */
    static final String APP_PACKAGE = "com.bravoza.photoeditor.removebg.eraser.project";
    /**
     * Treated like the app package: its committed R.java is pinned and checked, it is kept out of
     * the collected library packages and then always appended to --extra-packages by hand.
     */
    static final String NAV_PACKAGE = "androidx.navigation.common";
    /**
     * Set once at the start of main; aapt() reads base for the manifest path, so it only works
     * after main has assigned it.
     */
    static Path base, target;

    /**
     * The order matters: the first aapt pass must finish before public.xml can be written, because
     * publicXml keeps only committed ids that the merged symbol list still contains, and the check
     * of the two R classes needs the second pass's output.
     */
    public static void main(String[] args) throws Exception {
        // args[0] is required; a relative basedir is made absolute so every later resolve gives
        // absolute paths for aapt.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path work = target.resolve("android");
        // Clears the previous run's resource copies, symbols and public.xml so deleted or renamed
        // resources do not linger into this run.
        deleteTree(work);
        List<String> resDirs = new ArrayList<>();
        // A TreeSet keeps the --extra-packages list sorted and free of duplicates when two AARs
        // declare the same manifest package.
        Set<String> packages = new TreeSet<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting fixes the order in which AARs are unpacked and their res directories are
            // passed to aapt, so runs are repeatable.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // For example androidx.test.core.aar gives the name androidx.test.core, which also
            // names its res copy under target/android/res.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // Only the file-name prefix decides: classes of any AAR named androidx.test... go to
            // test-classes, all others to classes.
            Path into = target.resolve(name.startsWith("androidx.test") ? "test-classes" : "classes");
            // Each AAR gets its own res root, so same-named files in two libraries do not
            // overwrite each other before aapt merges them.
            Path res = work.resolve("res").resolve(name);
            String manifestPackage = null;
            boolean hasSymbols = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and every jar under libs/ are unpacked into the same directory;
                    // a class present in two jars ends up as the last one written.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), into);
                    } else if (n.startsWith("res/")) {
                        // For res/values-v31/values.xml the folder is values-v31; the entry path
                        // minus res/ is kept below the AAR's res root.
                        String folder = n.substring(4, n.lastIndexOf('/'));
                        Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
                        // For example values-v31 is skipped while values-v29 and drawable-v21 are
                        // copied; folders with no -vN suffix are always copied.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML is rewritten, and the values rules apply to any folder starting
                        // with values, such as values-night; other files are copied byte for byte.
                        if (n.endsWith(".xml")) data = fixXml(new String(data, "UTF-8"), folder.startsWith("values")).getBytes("UTF-8");
                        Files.write(out, data);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Takes the first package attribute in the manifest text; an AAR without
                        // one contributes no R package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        if (m.find()) manifestPackage = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // An empty R.txt means the library declares no resources, so no R class is
                        // generated for its package.
                        hasSymbols = zip.getInputStream(e).readAllBytes().length > 0;
                    }
                }
            }
            // AARs that carry no res/ entries add no -S directory.
            if (Files.isDirectory(res)) resDirs.add(res.toString());
            if (hasSymbols && manifestPackage != null && !manifestPackage.equals(NAV_PACKAGE)) packages.add(manifestPackage);
        }

        // The app's own resources; aapt 1 has no navigation type, so graphs are compiled as xml
        // and a values alias gives them their R.navigation id.
        Path appRes = work.resolve("app-res");
        // Works on a copy so moving navigation graphs below never touches src/main/res.
        copyTree(base.resolve("src/main/res"), appRes);
        Path navigation = appRes.resolve("navigation");
        // For navigation/nav_graph.xml the file moves to xml/nav_graph.xml and the alias gains an
        // item of type navigation named nav_graph pointing at @xml/nav_graph.
        if (Files.isDirectory(navigation)) {
            StringBuilder alias = new StringBuilder("<resources>\n");
            Files.createDirectories(appRes.resolve("xml"));
            try (Stream<Path> s = Files.list(navigation)) {
                for (Path graph : s.collect(Collectors.toList())) {
                    String graphName = graph.getFileName().toString().replace(".xml", "");
                    Files.move(graph, appRes.resolve("xml").resolve(graph.getFileName()));
                    alias.append("  <item type=\"navigation\" name=\"").append(graphName).append("\">@xml/").append(graphName).append("</item>\n");
                }
            }
            // Files.delete needs an empty directory; every entry was moved out just above.
            Files.delete(navigation);
            Files.createDirectories(appRes.resolve("values"));
            // The alias file sits beside the app's other values; a values/navigation_graphs.xml
            // already in src/main/res would be overwritten by it.
            Files.writeString(appRes.resolve("values/navigation_graphs.xml"), alias.append("</resources>\n"));
        }
        // The app's resources go first in the -S list, ahead of every library directory.
        resDirs.add(0, appRes.toString());

        // First pass: which resources exist once everything is merged.
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        // -J also writes R classes into the symbols directory, but only R.txt is read from it.
        aapt(resDirs, List.of("-J", symbols.toString(), "--output-text-symbols", symbols.toString()));
        // The merged type/name set decides which committed ids still have a resource to pin.
        Map<String, String> merged = readSymbols(symbols.resolve("R.txt"));

        // Second pass with the committed ids pinned.
        Map<String, String> committed = new LinkedHashMap<>();
        // Both R.java files feed one map; a type/name present in both keeps the NAV_PACKAGE id
        // because it is put last.
        committed.putAll(readJavaR(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java")));
        committed.putAll(readJavaR(base.resolve("src/main/java/" + NAV_PACKAGE.replace('.', '/') + "/R.java")));
        Path publicRes = work.resolve("public-res/values");
        Files.createDirectories(publicRes);
        Files.writeString(publicRes.resolve("public.xml"), publicXml(committed, merged));
        // aapt wants the res root, so the parent of values/ is passed, and it is inserted ahead of
        // app-res at the front of the list.
        resDirs.add(0, publicRes.getParent().toString());
        Path gen = target.resolve("generated-sources/aapt");
        // Removes R classes from the previous run so only this run's packages are left for
        // compilation.
        deleteTree(gen);
        Files.createDirectories(gen);
        // For packages androidx.appcompat and androidx.core the value is
        // androidx.appcompat:androidx.core:androidx.navigation.common; -F writes the resource
        // package that Robolectric is pointed at below.
        aapt(resDirs, List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages) + ":" + NAV_PACKAGE,
                "-F", target.resolve("resources.ap_").toString()));

        // aapt's copies of the two committed R classes must agree with them, then they go.
        for (String pkg : List.of(APP_PACKAGE, NAV_PACKAGE)) {
            Path generated = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Map<String, String> made = readJavaR(generated);
            for (Map.Entry<String, String> e : readJavaR(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java")).entrySet()) {
                String id = made.get(e.getKey());
                if (id != null && !id.equalsIgnoreCase(e.getValue()) && !e.getKey().startsWith("anim/")) {
                    // Stops the build so a drifted id never reaches compilation, naming the
                    // resource and both values.
                    throw new IllegalStateException(pkg + " R." + e.getKey() + " is " + id + ", committed " + e.getValue());
                }
            }
            // Deleting aapt's copy leaves the committed R.java as the only class of that name on
            // the source path; two would not compile.
            Files.delete(generated);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The file lands on the test classpath under com/android/tools, and android_resource_apk
        // gives the absolute path of target/resources.ap_.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n");
    }

    /** Rewrites what aapt 1 (Android 10) rejects in newer library resources. */
    static String fixXml(String xml, boolean values) {
        if (values) {
            // A bare <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // These two rules drop a format attribute from android: attr declarations whether it
            // comes before or after the name.
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // Only a dimen whose text ends in % is rewritten: <dimen name="w">50%</dimen> becomes
            // an item of type dimen with format fraction holding 50%.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // android:lStar is newer than the framework aapt links against; a local attr keeps the
            // ColorStateListItem_android_lStar field that androidx.core reads.
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // Style items that set android:lStar are removed entirely, value included.
            xml = xml.replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
        } else {
            // Outside values, every quoted reference starting with @id/ becomes @+id/, so the id
            // is declared where it is used.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        // Applies to every XML file, values or not: any android:lStar attribute and its value are
        // removed, for example from color state list items.
        return xml.replaceAll("android:lStar=\"[^\"]*\"", "");
    }

    static void aapt(List<String> resDirs, List<String> extra) throws Exception {
        // -f overwrites existing outputs and --auto-add-overlay lets later directories add
        // resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
        // One -S per directory, in the list's order: public-res, app-res, then the AARs in sorted
        // order.
        for (String dir : resDirs) { cmd.add("-S"); cmd.add(dir); }
        // -m creates the package directories under the -J output.
        cmd.add("-m");
        cmd.addAll(extra);
        // inheritIO sends aapt's messages straight into the Maven log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Any non-zero exit stops the whole step before later outputs are written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** type/name -> id, from aapt's R.txt. */
    static Map<String, String> readSymbols(Path file) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            // A line such as "int string app_name 0x7f0f001b" gives the key string/app_name with
            // value 0x7f0f001b.
            String[] f = line.split(" ");
            // "int[] styleable ..." lines fail the first test and "int styleable ..." index lines
            // fail the second, so only real resource ids are kept.
            if (f[0].equals("int") && !f[1].equals("styleable")) out.put(f[1] + "/" + f[2], f[3]);
        }
        return out;
    }

    /** type/name -> id, from an R.java. */
    static Map<String, String> readJavaR(Path file) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        String type = null;
        // Fields are attributed to the nested class seen most recently, so a class line has to
        // come before its fields.
        Pattern cls = Pattern.compile("static final class (\\w+)");
        Pattern field = Pattern.compile("static final int (\\w+) = (0x[0-9a-fA-F]+);");
        for (String line : Files.readAllLines(file)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && !type.equals("styleable")) out.put(type + "/" + f.group(1), f.group(2));
        }
        return out;
    }

    /**
     * Every committed id of a resource that exists; every other type present gets a fixed type
     * slot of its own, slot 0x01 left empty (aapt 1 wants attr there or nothing).
     */
    static String publicXml(Map<String, String> committed, Map<String, String> merged) {
        // Type name to its two-digit type slot; for 0x7f0a0012 the characters at 4..6 are 0a, slot
        // 10. anim is excluded, matching the check in main.
        Map<String, Integer> slots = new TreeMap<>();
        for (Map.Entry<String, String> e : committed.entrySet()) {
            String type = e.getKey().split("/")[0];
            if (!type.equals("anim")) slots.put(type, Integer.parseInt(e.getValue().substring(4, 6), 16));
        }
        Set<String> present = new TreeSet<>();
        for (String key : merged.keySet()) present.add(key.split("/")[0]);
        StringBuilder xml = new StringBuilder("<resources>\n");
        // New slots are handed out from 2 upward, skipping any slot a committed type already uses.
        int free = 2;
        for (String type : present) {
            if (slots.containsKey(type)) continue;
            while (slots.containsValue(free)) free++;
            slots.put(type, free);
            // The alphabetically first name of the type anchors the slot: if committed types hold
            // slots 2 and 3, a type bool with first name a gets id 0x7f040000.
            String first = merged.keySet().stream().filter(k -> k.startsWith(type + "/")).sorted().findFirst().get();
            xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", type, first.substring(type.length() + 1), free));
        }
        for (Map.Entry<String, String> e : committed.entrySet()) {
            String[] key = e.getKey().split("/");
            // Committed ids whose resource no longer exists after merging are dropped rather than
            // declared.
            if (key[0].equals("anim") || !merged.containsKey(e.getKey())) continue;
            // An id also gets an item declaration in the same file, before its public line.
            if (key[0].equals("id")) xml.append("  <item type=\"id\" name=\"").append(key[1]).append("\"/>\n");
            // R fields spell a style's dots as underscores.
            String name = key[0].equals("style") ? key[1].replace('_', '.') : key[1];
            xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>%n", key[0], name, e.getValue()));
        }
        return xml.append("</resources>\n").toString();
    }

    static void unjar(InputStream in, Path into) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // The jar manifest and signature files are skipped, so only classes and other entries
            // land in the output tree.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            Path out = into.resolve(n);
            Files.createDirectories(out.getParent());
            // getNextEntry positions the stream, so the copy takes just this entry's bytes;
            // existing files are replaced.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // walk lists the root first and parents before children, so directories exist
                // before their files are copied; the root itself maps to the destination.
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing directory is a no-op, so the first run needs no special case.
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
