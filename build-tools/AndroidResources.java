// Build helper run by Maven (exec-maven-plugin, phase generate-sources) as a single-file Java program:
//   java build-tools/AndroidResources.java key=value ...
// It
//  1. unpacks every *.aar in aars=DIR: classes.jar (+ libs/*.jar) into classes=DIR (target/classes, so
//     javac, kotlinc and surefire see them), res/ into work/aar/NAME/res, assets/ into the merged assets;
//  2. builds work/framework-supplement.apk: a tiny "android" package (id 0x01, aapt -x) that declares the
//     framework resources newer than Debian's API-29 framework-res.apk (android:lStar, @android:color/system_*,
//     ...) with their real ids read from android-all's android.R classes, so newer AndroidX/Material AARs compile;
//  3. links with Debian's aapt2: the AARs' res as overlays, the app's res last (res/values/public.xml becomes
//     --stable-ids), R.java for the app package and, via --extra-packages, for every AAR package (minus
//     excludeR=...), producing the resource APK work/resources.ap_ that Robolectric loads (binary resources mode);
//  4. writes com/android/tools/test_config.properties into testClasses=DIR for Robolectric.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step runs in one pass of main and shares only the parsed options in opt. Each helper
 * reports errors through fail(), which exits the JVM with status 2, so a failing step never
 * returns to its caller.
 */
public class AndroidResources {
    /**
     * main fills this once from key=value arguments before any path() call. A sorted copy is part
     * of the up-to-date fingerprint, so changing any option forces a full rerun.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            // Splits on the first '=', so a value may itself contain '=': aars=a=b gives key aars
            // and value a=b. Arguments with no '=', or starting with it, are ignored, and a
            // repeated key keeps its last value.
            if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path aarDir = path("aars");
        Path classes = path("classes");
        Path work = path("work");
        Path gen = path("gen");
        Path testClasses = path("testClasses");
        Path manifest = path("manifest");
        Path appRes = path("res");
        Path appAssets = path("assets");
        Path androidAll = path("androidAll");
        Path frameworkRes = Paths.get(opt.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"));
        // Resolved up front, so a missing aapt stops the run before any output is touched.
        String aapt = findAapt(opt.getOrDefault("aapt", "aapt"));
        if (!Files.isRegularFile(frameworkRes)) {
            fail("Android framework resources not found at " + frameworkRes + ".\n"
               + "Install Debian's packages:  apt-get update && apt-get install -y aapt android-framework-res");
        }
        // Accepts commas or colons as separators, so excludeR=a.b:c.d excludes both packages from
        // R generation.
        Set<String> excludeR = new HashSet<>(Arrays.asList(opt.getOrDefault("excludeR", "").split("[,:]")));


        // 1. unpack AARs
        Path aarWork = work.resolve("aar");
        Path mergedAssets = work.resolve("assets");
        // aars= is the file written by dependency:build-classpath (includeTypes=aar): the AARs in the local
        // repository, so only current dependencies are used (a directory of *.aar files works too)
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(aarDir)) {
            try (Stream<Path> s = Files.list(aarDir)) { s.filter(p -> p.toString().endsWith(".aar")).forEach(aars::add); }
        } else {
            // A classpath file may list one AAR per line or join them with the platform path
            // separator; each entry is trimmed and blank entries are dropped.
            for (String e : Files.readString(aarDir).trim().split("[" + File.pathSeparator + "\\n]+")) if (!e.isBlank()) aars.add(Paths.get(e.trim()));
        }
        // Order of overlays: AARs whose artifactId is listed in order= (comma separated) come first, in that order;
        // earlier -S directories win over later ones in aapt.
        List<String> order = Arrays.asList(opt.getOrDefault("order", "").split(","));
        // AARs named in order= take their position in that list, and all others share order.size()
        // and then sort by path. With order=core,appcompat, core comes first, appcompat second and
        // the rest alphabetically. link2 reverses this list, so the first AAR here becomes the
        // last -R overlay and wins conflicts.
        aars.sort(Comparator.comparingInt((Path p) -> {
            int i = order.indexOf(artifactId(p));
            return i < 0 ? order.size() : i;
        }).thenComparing(Path::toString));
        // up to date? (same inputs, outputs still there) -> nothing to do
        Path stamp = work.resolve("inputs.stamp");
        Path classesMarker = classes.resolve(".android-aar-classes");
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        List<Path> inputs = new ArrayList<>(aars);
        inputs.addAll(Arrays.asList(appRes, appAssets, manifest, frameworkRes, androidAll,
                Paths.get(AndroidResources.class.getProtectionDomain().getCodeSource().getLocation().toURI())));
        String fingerprint = fingerprint(new TreeMap<>(opt), inputs.toArray(new Path[0]));
        // A matching stamp is not enough on its own: every output must also exist. Removing
        // target/classes, gen or the resource APK therefore triggers a rebuild even though the
        // stamp in work is unchanged.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint) && Files.exists(classesMarker)
                && Files.exists(cfg) && Files.exists(work.resolve("resources.ap_")) && Files.isDirectory(gen)) {
            System.out.println("[android-resources] up to date");
            return;
        }
        // The stamp is removed first and rewritten only at the very end, so a run that fails
        // midway is never taken as up to date.
        Files.deleteIfExists(stamp);
        // Both trees are rebuilt from scratch, so res and assets of AARs that are no longer listed
        // do not linger.
        deleteTree(aarWork);
        deleteTree(mergedAssets);
        Files.createDirectories(classes);
        Files.createDirectories(mergedAssets);
        List<Path> resDirs = new ArrayList<>();
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        Set<String> names = new HashSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // Gives each AAR its own work directory. A second library-2.4.aar becomes
            // library-2.4~2 and a third becomes library-2.4~3, because any earlier ~k suffix is
            // stripped before the next number is appended.
            for (int k = 2; !names.add(name); k++) name = name.replaceAll("~\\d+$", "") + "~" + k;   // e.g. two library-2.4.aar
            Path dir = aarWork.resolve(name);
            String pkg = null;
            boolean hasR = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Jars from all AARs unpack into the same classes directory, so a class
                    // present in two AARs ends up as the copy from the later AAR in sorted order.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unzipStream(in, classes); }
                    } else if (n.startsWith("res/")) {
                        copy(z, e, dir.resolve(n));
                    } else if (n.startsWith("assets/")) {
                        // Assets of all AARs merge flat into one directory. The app's assets are
                        // copied over them afterwards, so the app wins on equal names.
                        copy(z, e, mergedAssets.resolve(n.substring("assets/".length())));
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package="..." in the manifest text is taken. A manifest
                        // without one leaves pkg null, and that AAR gets no R class.
                        String xml = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(xml);
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // An empty R.txt marks an AAR without resources, which then gets no R
                        // class.
                        hasR = e.getSize() != 0;
                    }
                }
            }
            // Only AARs that ship a res/ directory become overlays, and their XML is rewritten in
            // place before linking.
            if (Files.isDirectory(dir.resolve("res"))) { toAapt1(dir.resolve("res")); resDirs.add(dir.resolve("res")); }
            // The LinkedHashSet keeps the sorted AAR order and drops a package that several AARs
            // share.
            if (pkg != null && hasR && !excludeR.contains(pkg)) packages.add(pkg);
        }
        // Runs after every AAR is unpacked, so app assets replace AAR assets of the same name.
        if (appAssets != null && Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets);

        // 2. framework supplement
        Path supplement = buildSupplement(aapt, frameworkRes, androidAll, work.resolve("framework-supplement"));

        // 3. link: one resource table for app + AARs, R.java for every package, the resource APK
        String appPkg = manifestPackage(manifest);
        // The app's own R class already comes from the manifest package, so it is not listed again
        // as an extra package.
        packages.remove(appPkg);
        Files.createDirectories(gen);
        Path apk = work.resolve("resources.ap_");
        // link2 deletes values/public.xml from the res it compiles, so it works on this copy and
        // the project's sources stay untouched.
        Path appResCopy = work.resolve("app-res");
        deleteTree(appResCopy);
        if (Files.isDirectory(appRes)) copyTree(appRes, appResCopy);
        link2(findAapt("aapt2"), frameworkRes, supplement, manifest, appResCopy, resDirs, packages, mergedAssets, gen, apk, work);

        // 4. Robolectric's test config
        Files.createDirectories(cfg.getParent());
        // Paths are written as absolute paths, so the properties file stays valid whatever
        // directory the tests run in.
        Files.writeString(cfg,
                "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
              + "android_merged_assets=" + mergedAssets.toAbsolutePath() + "\n"
              + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
              + "android_custom_package=" + appPkg + "\n");
        // Written only after linking succeeded; if classes is cleaned, this marker disappears and
        // the next run unpacks again.
        Files.writeString(classesMarker, "classes of the AARs in " + aarDir + "\n");
        Files.writeString(stamp, fingerprint);
        // The count adds one for the app's own R package.
        System.out.printf("[android-resources] %d AARs, %d R packages, resource APK %s (%d ms)%n",
                aars.size(), packages.size() + 1, apk, System.currentTimeMillis() - t0);
    }

    // ---------------------------------------------------------------- framework supplement
    static final Map<String, Integer> TYPE_IDS = new LinkedHashMap<>();
    /**
     * Reuses the cached APK while it is newer than the android-all jar. Otherwise it collects
     * every resource of the listed types that android-all's android.R declares but framework-res
     * lacks. For each one it emits a placeholder value plus a public.xml entry pinning its real
     * id, then packages both with aapt v1.
     */
    static Path buildSupplement(String aapt, Path frameworkRes, Path androidAll, Path dir) throws Exception {
        Path apk = dir.resolve("framework-supplement.apk");
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(androidAll)) > 0) return apk;
        // Names are grouped by numeric type id, so a name counts as present only under the same
        // type.
        Map<Integer, Set<String>> existing = namesByType(frameworkRes);   // type id -> resource names in API 29
        // type names of framework-res (type id -> name)
        Map<String, Integer> typeIdByName = typeIdsByName(frameworkRes);
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int count = 0;
        // The parent loader is null, so android.R is looked up only in the android-all jar, never
        // on this program's own classpath. Classes are loaded without initialisation.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            // Types absent from framework-res, or without an android.R nested class in
            // android-all, are skipped.
            for (String type : List.of("attr", "color", "dimen", "string", "integer", "bool", "id", "drawable", "style", "fraction")) {
                Integer typeId = typeIdByName.get(type);
                if (typeId == null) continue;
                Class<?> c;
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                List<Field> fields = new ArrayList<>(Arrays.asList(c.getFields()));
                // Sorting by name makes values.xml and public.xml identical across runs, since the
                // order returned by getFields is unspecified.
                fields.sort(Comparator.comparing(Field::getName));
                for (Field f : fields) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    // Keeps only ids in package 0x01 whose type byte matches framework-res's id
                    // for the same type name. For example, 0x01060123 is kept as a color only if
                    // framework-res numbers color 0x06.
                    if (((id >> 24) & 0xff) != 0x01 || ((id >> 16) & 0xff) != typeId) continue;
                    // Style fields use '_' where the resource name has '.', so Theme_Material
                    // becomes Theme.Material before being compared with framework-res names.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    if (existing.getOrDefault(typeId, Set.of()).contains(name)) continue;   // already in framework-res
                    // Values are placeholders of the right kind; only the name and the id pinned
                    // in public.xml matter when linking against the supplement.
                    switch (type) {
                        case "attr": values.append("  <attr name=\"").append(name).append("\"/>\n"); break;
                        case "color": values.append("  <color name=\"").append(name).append("\">#ff000000</color>\n"); break;
                        case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "string": values.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
                        case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                        case "id": values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                        case "drawable": values.append("  <item type=\"drawable\" name=\"").append(name).append("\">#00000000</item>\n"); break;
                        case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); break;
                        case "fraction": values.append("  <item type=\"fraction\" name=\"").append(name).append("\">0%</item>\n"); break;
                    }
                    // %08x writes the full id with leading zeros, such as 0x01060123.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    count++;
                }
            }
        }
        values.append("</resources>\n");
        pub.append("</resources>\n");
        // The whole directory is cleared, so resources dropped from android-all also leave the
        // supplement.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        Files.writeString(dir.resolve("res/values/public.xml"), pub);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // Output is shown, and a non-zero exit stops the build through run().
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
        System.out.println("[android-resources] framework supplement: " + count + " resources newer than framework-res.apk");
        return apk;
    }

    /** Parses resources.arsc of an APK: type id -> names of the resources of that type. */
    static Map<Integer, Set<String>> namesByType(Path apk) throws IOException {
        Map<Integer, Set<String>> out = new HashMap<>();
        ByteBuffer b = arsc(apk);
        // Every chunk starts with a u16 type, a u16 header size and a u32 total size. The table's
        // own header size locates the first child chunk, and its total size marks the end.
        int pos = b.getShort(2) & 0xffff;   // table header size
        int end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, hsize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) {   // package
                // In the package header the key-string pool offset follows the 8-byte chunk
                // header, the 4-byte id, the 256-byte UTF-16 name and the typeStrings and
                // lastPublicType fields, which puts it at byte 276.
                List<String> keys = stringPool(b, pos + b.getInt(pos + 8 + 4 + 256 + 8));
                int p = pos + hsize;
                // Walks the package's child chunks (type specs, types and string pools) by their
                // sizes, and reads only type chunks.
                while (p < pos + size) {
                    int t = b.getShort(p) & 0xffff, h = b.getShort(p + 2) & 0xffff, s = b.getInt(p + 4);
                    if (t == 0x0201) {   // ResTable_type: id, flags, reserved, entryCount, entriesStart, config
                        // Relative to the chunk, the type id is a byte at +8, flags are at +9, the
                        // entry count at +12 and the start of entries at +16.
                        int typeId = b.get(p + 8) & 0xff, n = b.getInt(p + 12), entries = b.getInt(p + 16);
                        // Several type chunks (one per configuration) share a type id, so names
                        // from all configurations accumulate in one set.
                        boolean sparse = (b.get(p + 9) & 0x01) != 0;
                        Set<String> names = out.computeIfAbsent(typeId, k -> new HashSet<>());
                        for (int i = 0; i < n; i++) {
                            // The offset table follows the chunk header, with one u32 per entry.
                            int off = b.getInt(p + h + 4 * i);
                            // A sparse entry holds a u16 index in the low half and offset/4 in the
                            // high half, so 0x00030005 means entry 5 at byte 12.
                            if (sparse) off = (off >>> 16) * 4;
                            else if (off == -1) continue;
                            // Each entry holds a u16 size, u16 flags and then the u32 index of its
                            // name in the key pool.
                            names.add(keys.get(b.getInt(p + entries + off + 4)));
                        }
                    }
                    p += s;
                }
            }
            pos += size;
        }
        return out;
    }

    /**
     * Type ids are 1-based positions in a package's type-string pool: the first name gets id 1,
     * the second id 2. Names from a later package overwrite those of an earlier one.
     */
    static Map<String, Integer> typeIdsByName(Path apk) throws IOException {
        Map<String, Integer> out = new HashMap<>();
        ByteBuffer b = arsc(apk);
        int pos = b.getShort(2) & 0xffff;
        int end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) {
                // The typeStrings offset lies at byte 268 of the package header, right after the
                // 256-byte name.
                int typeStrings = b.getInt(pos + 8 + 4 + 256);
                List<String> names = stringPool(b, pos + typeStrings);
                for (int i = 0; i < names.size(); i++) out.put(names.get(i), i + 1);
            }
            pos += size;
        }
        return out;
    }

    /**
     * Decodes a string-pool chunk into a list indexed the same way as key and type references.
     * Relative to the pool, the header size is at +2, the string count at +8, the flags at +16 and
     * the start of string data at +20.
     */
    static List<String> stringPool(ByteBuffer b, int pos) {
        int hsize = b.getShort(pos + 2) & 0xffff;
        int count = b.getInt(pos + 8);
        int flags = b.getInt(pos + 16);
        int stringsStart = b.getInt(pos + 20);
        // Flag 0x100 marks UTF-8 strings; without it the strings are UTF-16.
        boolean utf8 = (flags & 0x100) != 0;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Offsets in the table after the header are relative to the start of the string data.
            int off = pos + stringsStart + b.getInt(pos + hsize + 4 * i);
            if (utf8) {
                int p = off;
                // A UTF-8 string is prefixed by its UTF-16 length and then its byte length. Each
                // is one byte, or two bytes when the high bit is set, and only the byte length is
                // used.
                p += ((b.get(p) & 0x80) != 0) ? 2 : 1;   // utf16 length
                int len = b.get(p) & 0xff;
                // Two-byte form: 0x81 0x02 gives ((0x01) << 8) | 0x02 = 258 bytes.
                if ((len & 0x80) != 0) { len = ((len & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p += 1;
                byte[] bytes = new byte[len];
                for (int k = 0; k < len; k++) bytes[k] = b.get(p + k);
                out.add(new String(bytes, StandardCharsets.UTF_8));
            } else {
                int len = b.getShort(off) & 0xffff, p = off + 2;
                // A UTF-16 length with the high bit set spans two u16 words, so 0x8001 0x0000
                // gives 0x10000 chars.
                if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | (b.getShort(off + 2) & 0xffff); p += 2; }
                char[] cs = new char[len];
                for (int k = 0; k < len; k++) cs[k] = b.getChar(p + 2 * k);
                out.add(new String(cs));
            }
        }
        return out;
    }

    /**
     * Reads the whole table into memory in little-endian order, which every absolute get in the
     * parsers relies on.
     */
    static ByteBuffer arsc(Path apk) throws IOException {
        try (ZipFile z = new ZipFile(apk.toFile())) {
            ZipEntry e = z.getEntry("resources.arsc");
            return ByteBuffer.wrap(z.getInputStream(e).readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
        }
    }

    // ---------------------------------------------------------------- newer resource syntax -> Debian's aapt2
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches either attribute order; whichever group matched carries the android: name.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")");
    /**
     * DOTALL and a lazy body let a macro span lines without swallowing the next macro.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches percent values inside <dimen>, such as 50%p, which the rewrite turns into a
     * fraction-format item.
     */
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /** Rewrites an AAR's compiled-for-aapt2 res/ tree so that aapt v1 accepts it:
     *  <id name=".."/> -> <item type="id" name=".."/>; format= dropped on android: attrs inside styleables;
     *  <macro> definitions removed and every @macro/NAME reference replaced by the macro's value. */
    static void toAapt1(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> text = new HashMap<>();
        for (Path f : files) {
            String t = Files.readString(f);
            String o = t;
            // Only files in values, values-v21 and other values* directories are treated as
            // holding definitions.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll(m -> "<attr name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\"");
                Matcher m = MACRO.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
                t = MACRO.matcher(t).replaceAll("");
            }
            else t = t.replace("\"@id/", "\"@+id/");   // aapt v1 can't resolve forward references to ids
            // The rewritten text is kept so the second pass builds on it rather than rereading the
            // files.
            text.put(f, t);
            // A file is written only when its text changed.
            if (!t.equals(o)) Files.writeString(f, t);
        }
        if (macros.isEmpty()) return;
        for (Map.Entry<Path, String> e : text.entrySet()) {
            String t = e.getValue();
            if (!t.contains("@macro/")) continue;
            // Up to ten rounds resolve macros that refer to other macros. With a = @macro/b and b
            // = 1, round one yields @macro/b and round two yields 1. Unknown names stay as they
            // are, and quoteReplacement keeps $ and \ in values literal.
            for (int depth = 0; depth < 10 && t.contains("@macro/"); depth++) {
                t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            Files.writeString(e.getKey(), t);
        }
    }

    /** aapt2 (same Debian package): compile every res dir, link AARs as overlays (lowest priority first) and the
     *  app last; the app's res/values/public.xml becomes a --stable-ids file (type ids included). */
    static void link2(String aapt2, Path frameworkRes, Path supplement, Path manifest, Path appRes, List<Path> resDirs,
                      Set<String> packages, Path assets, Path gen, Path apk, Path work) throws Exception {
        // Each res directory is compiled to its own zip here, and the directory is cleared first
        // so zips from AARs that are no longer listed are not linked.
        Path flat = work.resolve("flat");
        deleteTree(flat);
        Files.createDirectories(flat);
        // --auto-add-overlay lets an overlay add resources that no earlier input declares.
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay", "--no-version-vectors",
                "--manifest", manifest.toString(), "-I", frameworkRes.toString(), "-I", supplement.toString(),
                "--java", gen.toString(), "-o", apk.toString(), "-A", assets.toString()));
        // aapt2 takes the extra packages joined with colons.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // Reversed so the AAR sorted first in main is compiled and passed last; a later -R overlay
        // takes precedence over earlier ones.
        List<Path> reversed = new ArrayList<>(resDirs);
        Collections.reverse(reversed);
        int i = 0;
        for (Path r : reversed) {
            // The three-digit counter keeps names unique and ordered, so the first zip from
            // work/aar/foo/res becomes 000-foo.zip.
            Path z = flat.resolve(String.format("%03d-%s.zip", i++, r.getParent().getFileName()));
            run(List.of(aapt2, "compile", "--dir", r.toString(), "-o", z.toString()), true);
            cmd.add("-R"); cmd.add(z.toString());
        }
        // The app's res is compiled and added after all AARs, so its resources override theirs.
        if (Files.isDirectory(appRes)) {
            Path pub = appRes.resolve("values/public.xml");
            if (Files.exists(pub)) {
                String appPkg = manifestPackage(manifest);
                StringBuilder ids = new StringBuilder();
                // Only <public> elements whose attributes come in the order type, name, id are
                // picked up.
                Matcher m = Pattern.compile("<public\\s+type=\"([^\"]+)\"\\s+name=\"([^\"]+)\"\\s+id=\"(0x[0-9a-fA-F]+)\"").matcher(Files.readString(pub));
                // Each line takes the form com.example:string/title = 0x7f0b0001, one mapping per
                // <public> element.
                while (m.find()) ids.append(appPkg).append(':').append(m.group(1)).append('/').append(m.group(2))
                        .append(" = ").append(m.group(3)).append('\n');
                Files.writeString(work.resolve("stable-ids.txt"), ids);
                Files.delete(pub);   // <public> would move every other attr into an ^attr-private type
                cmd.add("--stable-ids"); cmd.add(work.resolve("stable-ids.txt").toString());
            }
            Path z = flat.resolve("app.zip");
            run(List.of(aapt2, "compile", "--dir", appRes.toString(), "-o", z.toString()), true);
            cmd.add("-R"); cmd.add(z.toString());
        }
        // The full command is saved with line continuations so a failed link can be inspected or
        // rerun by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        run(cmd, true);
    }

    // ---------------------------------------------------------------- utilities
    /** artifactId of an AAR in a Maven repository layout: .../artifactId/version/artifactId-version.aar */
    static String artifactId(Path aar) {
        Path v = aar.getParent(), a = v == null ? null : v.getParent();
        String f = aar.getFileName().toString();
        if (a != null && f.startsWith(a.getFileName() + "-" + v.getFileName())) return a.getFileName().toString();
        return f.replaceAll("-[0-9][^-]*\\.aar$", "");
    }

    /**
     * Concatenates the options with the path, size and modification time of every regular file
     * under each input, in sorted order. A changed, added or removed file changes the result, but
     * file contents are not hashed.
     */
    static String fingerprint(Map<String, String> args, Path... inputs) throws IOException {
        StringBuilder sb = new StringBuilder(args.toString()).append('\n');
        for (Path in : inputs) {
            // A missing input still contributes a line, so an input that appears later changes the
            // fingerprint.
            if (in == null || !Files.exists(in)) { sb.append(in).append(" -\n"); continue; }
            try (Stream<Path> s = Files.walk(in)) {
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    sb.append(p).append(' ').append(Files.size(p)).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    /**
     * Takes the first package="..." found anywhere in the manifest text; fail exits, so the return
     * is never reached without a match.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) fail("no package attribute in " + manifest);
        return m.group(1);
    }

    /**
     * A name containing '/' is checked as a path. A bare name is looked up in each PATH directory
     * in order, and the first executable hit wins.
     */
    static String findAapt(String aapt) {
        if (aapt.contains("/")) { if (Files.isExecutable(Paths.get(aapt))) return aapt; }
        else for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            if (Files.isExecutable(Paths.get(d, aapt))) return Paths.get(d, aapt).toString();
        }
        fail("Debian's aapt was not found (" + aapt + ").\n"
           + "Install Debian's packages:  apt-get update && apt-get install -y aapt android-framework-res");
        return null;
    }

    /**
     * A missing key ends the build with status 2 instead of returning null.
     */
    static Path path(String key) {
        String v = opt.get(key);
        if (v == null) fail("missing argument " + key + "=...");
        return Paths.get(v);
    }

    static void fail(String msg) {
        System.err.println("[android-resources] ERROR: " + msg);
        System.exit(2);
    }

    /**
     * Output, with stderr merged in, is read completely before waitFor, so a chatty tool cannot
     * block on a full pipe.
     */
    static void run(List<String> cmd, boolean showOutput) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // aapt prints harmless "ResourceType W ..." warnings about the supplement sharing package id 0x01
        String shown = Arrays.stream(out.split("\n"))
                .filter(l -> !l.contains("ResourceType W") && !l.contains("Package not found for resource #0101")
                        && !l.contains("has no default translation") && !l.isBlank())
                .collect(Collectors.joining("\n"));
        if (rc != 0) {
            System.err.println(shown);
            // Only the first three command words are echoed; the full link command is kept in
            // aapt-command.txt.
            fail("command failed (exit " + rc + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 3))) + " ...");
        } else if (showOutput && !shown.isEmpty()) {
            System.out.println(shown);
        }
    }

    /**
     * Leaves closing the stream to the caller that opened it. Jar manifests and module-info
     * classes are skipped, so none of them land in classes.
     */
    static void unzipStream(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            String n = e.getName();
            if (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = dest.resolve(n).normalize();
            // Entries whose normalized path leaves dest, such as ../x, are skipped.
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            // A later jar replaces a file of the same name.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void copy(ZipFile z, ZipEntry e, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
    }

    /**
     * The walk visits a directory before its contents, so each parent exists before its files are
     * copied. Resolving the relative path as a string lets the two trees be on different file
     * systems.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse-sorted paths put every child before its parent (a/b/c, then a/b, then a), so each
     * directory is empty when it is deleted. A missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
