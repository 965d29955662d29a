#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
class path (target/classes, or target/test-classes for Robolectric's androidx.test AARs), links the
app's resources with every library's through Debian's aapt into target/app.ap_, writes the app's
R.java and each library's R.java (with the ids of the app's table), and writes the
test_config.properties that Robolectric reads to find the manifest and the resources.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "app.ap_")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
L_STAR_DEFINED = False


def unpack(aar, into):
    with zipfile.ZipFile(aar) as z:
        z.extractall(into)
    jars = [os.path.join(into, "classes.jar")] + glob.glob(os.path.join(into, "libs", "*.jar"))
    classes = "test-classes" if os.path.basename(aar).startswith("androidx.test") else "classes"
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(os.path.join(TARGET, classes),
                             [n for n in z.namelist() if not n.startswith("META-INF")])


def patch_values(text, macros):
    # aapt 1 knows neither <id name=..> nor <macro>; constraintlayout redeclares android: attrs.
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r'(<attr )format="[^"]*" (name="android:[^"]*")', r"\1\2", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return fix_common(text, macros)


def fix_common(text, macros):
    # android:lStar (API 31) is unknown to the framework that aapt links against.
    global L_STAR_DEFINED
    if not L_STAR_DEFINED and '<attr name="android:lStar"/>' in text:
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>', 1)
        L_STAR_DEFINED = True
    text = text.replace('name="android:lStar"', 'name="android_lStar"')
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r"@android:color/system_\w+", "#FF808080", text)
    return re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)


def patch_res(res):
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, value in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>",
                                      open(path, encoding="utf-8").read()):
            macros[name] = value.strip()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = patch_values(text, macros)
        else:
            text = fix_common(re.sub(r"@id/", "@+id/", text), macros)
        open(path, "w", encoding="utf-8").write(text)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        kind, type_, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(type_, name)] = (kind, value)
    return symbols


def write_library_r(package, rtxt, app):
    types = {}
    for (type_, name), (kind, value) in read_symbols(rtxt).items():
        kind, value = app.get((type_, name), (kind, value))
        types.setdefault(type_, []).append("    public static %s %s = %s;" % (kind, name, value))
    body = "".join("  public static final class %s {\n%s\n  }\n" % (t, "\n".join(sorted(f)))
                   for t, f in sorted(types.items()))
    out = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def main():
    libs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar"))):
        into = os.path.join(TARGET, "aar-unpacked", os.path.basename(aar)[:-4])
        shutil.rmtree(into, ignore_errors=True)
        unpack(aar, into)
        if not os.path.basename(aar).startswith("androidx.test"):
            if os.path.isdir(os.path.join(into, "res")):
                patch_res(os.path.join(into, "res"))
            libs.append(into)

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols = os.path.join(TARGET, "r-symbols")
    os.makedirs(symbols, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
               "-I", FRAMEWORK, "-J", GEN, "-F", APK, "--output-text-symbols", symbols,
               "-S", os.path.join(ROOT, "src", "main", "res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            command += ["-S", os.path.join(lib, "res")]
    subprocess.run(command, check=True)

    app = read_symbols(os.path.join(symbols, "R.txt"))
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and package != "com.example.userapp":
            write_library_r(package, rtxt, app)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=com.example.userapp\n" % (MANIFEST, APK))


if __name__ == "__main__":
    main()
