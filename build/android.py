#!/usr/bin/env python3
"""Android steps Maven has no plugin for: unpacks the AARs that target/aars holds (classes on the class
path, resources for aapt), packages the app's resources with theirs through Debian's aapt (R for the app
and every library package), and writes Robolectric's test_config.properties.

Usage: android.py <project dir> <framework-res.apk>"""
import os, re, shutil, subprocess, sys, zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, "target")
unpacked = os.path.join(target, "aar")


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name == "META-INF/MANIFEST.MF" or name.endswith("module-info.class") \
                    or name.startswith("META-INF/versions/") or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA)$", name):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(name))


def fix_resources(res):
    """aapt v1 rejects three aapt2-only forms that AARs carry; rewrite them."""
    for root, _, files in os.walk(res):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(root, name)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
            new = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"\s*/>", r'<attr name="\1"/>', new)
            new = re.sub(r"<attr\s+name=\"(android:[^\"]+)\"\s+format=\"[^\"]*\"\s*/>", r'<attr name="\1"/>', new)
            if os.path.basename(root).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def unpack(kind, classes):
    res_dirs, packages = [], []
    folder = os.path.join(target, "aars", kind)
    for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        dest = os.path.join(unpacked, aar[:-4])
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                fix_resources(os.path.join(dest, "res"))
            open(stamp, "w").close()
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
        for jar in jars:
            if os.path.exists(jar):
                extract_jar(jar, classes)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    return res_dirs, packages


res_dirs, packages = unpack("main", os.path.join(target, "classes"))
unpack("test", os.path.join(target, "test-classes"))
r_dir = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
apk = os.path.join(target, "resources.ap_")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(base, "src/main/res")]
for res in res_dirs:
    command += ["-S", res]
assets = os.path.join(base, "src/main/assets")
if os.path.isdir(assets):
    command += ["-A", assets]
command += ["-I", framework, "-J", r_dir, "-F", apk, "--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(command, check=True)
config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dortalia.android\n"
            % (os.path.join(base, "src/main/AndroidManifest.xml"), apk))
