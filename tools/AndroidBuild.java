/*
 * Runs as one build pass from main: classes of the test AARs are unpacked first, then a timestamp
 * check can end the run there. Otherwise the library resource tree and the R folder are rebuilt
 * from scratch, and the aapt command grows as a single argument list while the AARs are read.
 * Macros are gathered from every AAR's XML before any file is rewritten, so a macro defined in one
 * library resolves in another. After aapt succeeds, the placeholder attribute is renamed in every
 * R.java and the Robolectric config is written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) with the JDK alone: puts the classes of every AAR
 * that Maven copied to target/aars on the class path (main AARs into target/classes, test AARs into
 * target/test-classes), rewrites each AAR's res/ so that Debian's aapt (v1) reads it, and runs aapt
 * once over the app's and the libraries' resources. aapt makes R.java for the app and for every
 * library package and the resources.ap_ that Robolectric loads through test_config.properties.
 */
public class AndroidBuild {
    /**
     * aapt links against this framework package through -I, so it has to exist on the build
     * machine.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.quanoro.tvsound.demo";
    /**
     * aapt v1 does not know android:lStar. References to it are renamed to this local float
     * attribute, and after aapt runs, the R.java fields are renamed back.
     */
    static final String LSTAR = "androidLStarPlaceholder";

    public static void main(String[] args) throws Exception {
        // args[0] is the project base folder, and the run fails if it is not given.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path apk = target.resolve("android/resources.ap_");
        Path rDir = target.resolve("generated-sources/r");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        // The test AARs are unpacked before the check, so their classes reach test-classes even
        // when aapt is skipped.
        unpackClasses(target.resolve("aars/test"), target.resolve("test-classes"));
        // The skip needs both outputs to exist, and both the newest file under src/main/res and
        // the manifest must be strictly older than resources.ap_. Only these app inputs are
        // compared.
        if (Files.exists(apk) && Files.exists(rDir) && newest(appRes) < Files.getLastModifiedTime(apk).toMillis()
                && Files.getLastModifiedTime(manifest).toMillis() < Files.getLastModifiedTime(apk).toMillis()) {
            return;
        }
        Path aars = target.resolve("aars/main");
        // The main AARs are only unpacked on a rebuild.
        unpackClasses(aars, target.resolve("classes"));
        Path libRes = target.resolve("android/res");
        // Both trees are wiped, so resources or R files from an AAR that is no longer present
        // cannot linger.
        deleteTree(libRes);
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // In aapt v1 the first -S folder that matches wins, so the app's resources, listed first,
        // take precedence over the libraries. --auto-add-overlay lets later folders add resources
        // and not only override them, and -m writes R.java under package folders in -J.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rDir.toString(),
                "-F", apk.toString(), "-S", appRes.toString()));
        Path generated = libRes.resolve("generated/res/values");
        Files.createDirectories(generated);
        // Declares the placeholder attribute that the rewritten library files refer to.
        Files.writeString(generated.resolve("values.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + "    <attr name=\"" + LSTAR + "\" format=\"float\"/>\n</resources>\n");
        // getParent gives generated/res, the resource root that holds values.
        command.addAll(List.of("-S", generated.getParent().toString()));
        // A single map shared by all AARs, so if a later AAR defines the same macro name, its
        // value replaces the earlier one.
        Map<String, String> macros = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        // The TreeSet drops duplicates and keeps the --extra-packages list sorted.
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(aars)) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                boolean hasRes = false;
                // For example, foo.aar is extracted to android/res/foo/res.
                Path res = libRes.resolve(aar.getFileName().toString().replace(".aar", "")).resolve("res");
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    // Skips entries outside res/, folder entries, and folders for an API above 29.
                    if (!name.startsWith("res/") || entry.isDirectory() || droppedFolder(name)) {
                        continue;
                    }
                    hasRes = true;
                    // Strips the leading "res/", so res/layout/a.xml becomes layout/a.xml.
                    Path out = res.resolve(name.substring(4));
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                    if (name.endsWith(".xml")) {
                        // Macros are read from each file as copied, before the rewrite pass
                        // removes their definitions.
                        collectMacros(Files.readString(out), macros);
                    }
                }
                // An AAR without resources adds no -S folder and no package, so no R class is made
                // for it.
                if (hasRes) {
                    resDirs.add(res);
                    packages.add(manifestPackage(zip));
                }
            }
        }
        // This second pass runs only once every AAR's macros are known.
        for (Path res : resDirs) {
            try (Stream<Path> files = Files.walk(res)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    // Folders such as values and values-v21 count as values, and the @id rewrite
                    // is skipped for them.
                    boolean values = file.getParent().getFileName().toString().startsWith("values");
                    Files.writeString(file, rewrite(Files.readString(file), values, macros));
                }
            }
            command.addAll(List.of("-S", res.toString()));
        }
        // The app's R already comes from the manifest, so its package is not listed again.
        packages.remove(APP_PACKAGE);
        // For example, the packages a.b and c.d give "a.b:c.d".
        command.addAll(List.of("--extra-packages", String.join(":", packages)));
        Files.createDirectories(apk.getParent());
        // inheritIO sends aapt's output to the build log, and waitFor blocks until aapt exits.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        try (Stream<Path> files = Files.walk(rDir)) {
            for (Path r : files.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                // Only names that follow an underscore change, such as the styleable index
                // Style_androidLStarPlaceholder, which becomes Style_android_lStar.
                // R.attr.androidLStarPlaceholder keeps its name.
                Files.writeString(r, Files.readString(r).replace("_" + LSTAR, "_android_lStar"));
            }
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Robolectric finds this file on the test class path and loads the resource package,
        // manifest and package it names.
        Files.writeString(config, "android_resource_apk=" + apk + "\nandroid_merged_manifest=" + manifest
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Extracts the classes (and Kotlin module files) of every AAR's classes.jar and libs/*.jar into the class folder. */
    static void unpackClasses(Path aars, Path classes) throws IOException {
        // list gives an empty list when the folder is missing, so nothing is unpacked.
        for (Path aar : list(aars)) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        // The nested jar is read as a stream, without being written to disk first.
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                            for (ZipEntry item; (item = jar.getNextEntry()) != null; ) {
                                if (item.isDirectory() || !(item.getName().endsWith(".class") || item.getName().endsWith(".kotlin_module"))) {
                                    continue;
                                }
                                Path out = classes.resolve(item.getName());
                                Files.createDirectories(out.getParent());
                                // This copies only the current jar entry, because the stream ends
                                // at the entry's end. A class that appears in several AARs is
                                // overwritten by the one read last.
                                Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
    }

    /** aapt v1 knows the framework up to API 29: folders for a later API are left out. */
    static boolean droppedFolder(String name) {
        // Checks only the folder part, slash included. For example, res/drawable-v31/x.xml gives
        // "drawable-v31/", where 31 > 29, so it is dropped, while res/values-v21/ is kept.
        Matcher m = Pattern.compile("-v(\\d+)(/|-)").matcher(name.substring(4, name.indexOf('/', 4) + 1));
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    static void collectMacros(String xml, Map<String, String> macros) {
        // DOTALL and the lazy .*? let a file hold several macros with bodies that span lines. Each
        // value is trimmed.
        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL).matcher(xml);
        while (m.find()) {
            macros.put(m.group(1), m.group(2).trim());
        }
    }

    /** The text-only changes that turn an aapt2-era resource file into one aapt v1 reads. */
    static String rewrite(String xml, boolean values, Map<String, String> macros) {
        // Removes macro definitions together with the whitespace before them.
        xml = xml.replaceAll("(?s)\\s*<macro name=\"[^\"]+\">.*?</macro>", "");
        // Up to 10 passes resolve macros that refer to other macros. An unknown name is put back
        // unchanged, so it keeps the loop going until the limit.
        for (int pass = 0; pass < 10 && xml.contains("@macro/"); pass++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // quoteReplacement keeps any $ or \ in a macro value literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            m.appendTail(sb);
            xml = sb.toString();
        }
        // aapt v1 takes ids only as item type="id".
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // An android: attribute refers to the framework's definition, so any format is removed,
        // whether it comes after name (this line) or before it (the next line).
        xml = xml.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1");
        xml = xml.replaceAll("(<attr) format=\"[^\"]*\" (name=\"android:[^\"]+\")", "$1 $2");
        // For example, <dimen name="x">50%</dimen> becomes a fraction item.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // A styleable's reference to lStar is turned into the placeholder, while the style items
        // and inline attributes that set lStar are removed.
        xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"" + LSTAR + "\"/>");
        xml = xml.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        if (!values) {
            // Outside values folders, @id references become @+id, so aapt creates any id that
            // nothing declares.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static String manifestPackage(ZipFile zip) throws IOException {
        ZipEntry entry = zip.getEntry("AndroidManifest.xml");
        // Takes the first package attribute of the AAR's AndroidManifest.xml, read as UTF-8 text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(entry == null ? "" : read(zip, entry));
        return m.find() ? m.group(1) : "";
    }

    static String read(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            // Sorting fixes the -S order and decides which copy of a duplicate class is written
            // last.
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static long newest(Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            return files.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Reverse order deletes children before their folders, which Files.delete needs
                // for folders to be empty.
                for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(p);
                }
            }
        }
    }
}
