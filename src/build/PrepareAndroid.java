/*
 * Turns every aar in target/aar into inputs a JVM build can use, then calls aapt once for all the
 * resources. The loop reads the aars in name order. Each pass reads the manifest and R.txt every
 * time, but copies jars and res only for an aar whose output folder does not exist yet. The
 * package set and the res folder list it fills become the aapt command; rewrite patches library
 * XML on the way out, and unjar copies jar entries.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin: unpacks every aar copied to target/aar (classes.jar and
 * libs/*.jar into target/classes, res into target/aar-res with the few rewrites aapt v1 needs), then
 * runs Debian's aapt to make R for the app, every library package and the extra packages the code
 * names, and the resource apk that Robolectric reads.
 * Arguments: project dir, target dir, framework-res.apk.
 */
public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), resRoot = target.resolve("aar-res");
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>();
        // A TreeSet keeps the extra package names sorted and drops duplicates, so the joined list
        // is the same on every run.
        Set<String> packages = new TreeSet<>(List.of("com.kwad.sdk", "com.lorvadex.module_user"));
        File[] aars = target.resolve("aar").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting by file name fixes the order of the -S folders, and which jar's copy wins when
        // two jars hold the same class file.
        Arrays.sort(aars);
        for (File aar : aars) {
            Path out = resRoot.resolve(aar.getName().replace(".aar", ""));
            // An aar whose folder already exists is not unpacked again, though its manifest and
            // R.txt are still read. An aar with no res entries never gets a folder, so its jars
            // are copied on every run.
            boolean fresh = !Files.exists(out);
            String manifest = null, rTxt = "";
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    if (name.equals("AndroidManifest.xml")) {
                        manifest = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    } else if (name.equals("R.txt")) {
                        rTxt = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    } else if (fresh && (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (fresh && name.startsWith("res/") && !e.isDirectory()) {
                        Path file = out.resolve(name);
                        Files.createDirectories(file.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (name.endsWith(".xml")) {
                            // Only .xml files go through rewrite; images and other binary
                            // resources are copied byte for byte.
                            data = rewrite(new String(data, "UTF-8")).getBytes("UTF-8");
                        }
                        Files.write(file, data);
                    }
                }
            }
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest == null ? "" : manifest);
            // A package is added only when the manifest names one and R.txt has content; for
            // example, package="a.b" with an empty R.txt adds nothing.
            if (m.find() && !rTxt.isBlank()) {
                packages.add(m.group(1));
            }
            if (Files.isDirectory(out.resolve("res"))) {
                resDirs.add(out.resolve("res").toString());
            }
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m puts the R source under folders named for its package and -J picks where they go.
        // --auto-add-overlay lets the library res folders add resources that the app's own res
        // lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[2],
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit fails the build and puts the whole command in the message.
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }
    }

    /** Five replacements for what aapt v1 rejects in library resources. */
    static String rewrite(String xml) {
        xml = xml.replaceAll("<id name=", "<item type=\"id\" name=");
        // Drops the format attribute after an android: attr name; for example, <attr
        // name="android:textSize" format="dimension"/> becomes <attr name="android:textSize"/>.
        xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        xml = xml.replaceAll("format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")", "$1");
        // Runs after the two format strips, so <attr name="android:lStar" format="float"/> is
        // first cut to the bare form and only then matched here. Only the exact self-closed
        // spelling is replaced.
        xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // Only the prefix is swapped, so parent="Theme.AppCompat.Light.NoActionBar" becomes
        // parent="@android:style/Theme.Material.Light.NoActionBar".
        xml = xml.replaceAll("parent=\"(@style/)?Theme\\.AppCompat", "parent=\"@android:style/Theme.Material");
        return xml;
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            // Jar metadata is skipped, so only class files and other resources reach the output
            // folder.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                continue;
            }
            Path file = dest.resolve(e.getName());
            Files.createDirectories(file.getParent());
            // A later entry with the same path overwrites an earlier one.
            Files.write(file, zip.readAllBytes());
        }
    }
}
