// Runs inside Maven (gmavenplus, phase generate-sources), after Maven has resolved the project's
// dependencies, and before kotlinc / javac / surefire build their class paths.
//
//  1. every resolved artifact of type "aar" is unpacked once to target/aars/<g>-<a>-<v>/, and the
//     Artifact object is re-pointed at its classes.jar with a "jar" handler: Maven's
//     compile/test class path elements (used by kotlin-maven-plugin, maven-compiler-plugin and
//     surefire alike) then contain it.  AAR libs/*.jar (emoji2) are merged into that jar.
//  2. app res + every AAR res/ are compiled with aapt2 and linked against Debian's framework-res.apk
//     (API 29; library values that name newer android: attributes are dropped on unpacking) into
//     target/aapt/resources.ap_, with R.java for the app package and, from R.txt, an R class for
//     every library package (only the symbols of that library's own R.txt, values from the app).
//  3. writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
//  4. lays out target/compiled-src: the files and folders that build-support/compiled-set.txt names
//     (as links into src/main/java), or all of src/main/java with -Dwhole.tree=true (the report).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.util.zip.ZipFile

def t0 = System.currentTimeMillis()
File target = new File(project.build.directory)
File aarsDir = new File(target, 'aars')
File aaptDir = new File(target, 'aapt')
File genDir = new File(target, 'generated-sources/aapt')
File base = project.basedir
String appPackage = project.properties['android.package']
aarsDir.mkdirs(); aaptDir.mkdirs()

def run = { List<String> cmd ->
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    int rc = p.waitFor()
    if (rc != 0) throw new IllegalStateException("failed (${rc}): ${cmd.take(6).join(' ')} ...\n${out}")
    out.readLines().findAll { !it.contains('Unknown chunk type') && it.trim() }.each { log.debug(it) }
}

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> f.withOutputStream { it << ins } }
        }
    }
}

// ---- 1. AARs -> classes.jar on the class path -------------------------------------------------
def NEWER_ATTRS = ['lStar']
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def libs = []   // [name, dir, package]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    String name = "${a.groupId}-${a.artifactId}-${a.version}"
    File dir = new File(aarsDir, name)
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir)
        // framework-res.apk is API 29: drop the -v30 and newer folders and the values that name newer
        // android: attributes; Debian's
        // aapt2 knows no <macro>: each @macro/ reference is replaced by the macro's value
        File resDir = new File(dir, 'res')
        resDir.listFiles()?.findAll { (it.name =~ /-v(\d+)$/).with { m -> m.find() && m.group(1).toInteger() >= 30 } }*.deleteDir()
        def macros = [:]
        if (resDir.isDirectory()) resDir.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def kept = f.readLines().findAll { l -> !NEWER_ATTRS.any { l.contains("android:${it}") } }
                kept = kept.findAll { l ->
                    def m = l =~ /<macro name="([^"]+)">([^<]*)<\/macro>/
                    if (m.find()) { macros[m.group(1)] = m.group(2); return false }
                    true
                }
                f.text = kept.join('\n') + '\n'
            }
        }
        if (macros) resDir.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml') || !f.text.contains('@macro/')) return
            String text = f.text
            while (text.contains('@macro/')) text = text.replaceAll(/@macro\/(\w+)/) { all, n -> macros[n] }
            f.text = text
        }
        stamp.text = a.file.path
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {   // resource-only AAR: an empty jar keeps the class path valid
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    // AAR libs/*.jar (e.g. emoji2's repackaged.jar): merged with classes.jar into one jar
    def extraJars = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    if (extraJars) {
        File merged = new File(dir, 'classes-merged.jar')
        if (!merged.exists()) {
            def seen = [] as Set
            new java.util.zip.ZipOutputStream(new FileOutputStream(merged)).withCloseable { zos ->
                ([classes] + extraJars).each { j ->
                    new ZipFile(j).withCloseable { zf ->
                        zf.entries().each { e ->
                            if (e.directory || !seen.add(e.name)) return
                            zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
                            zf.getInputStream(e).withCloseable { zos << it }
                            zos.closeEntry()
                        }
                    }
                }
            }
        }
        classes = merged
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def manifest = new File(dir, 'AndroidManifest.xml')
    String pkg = manifest.exists() ? (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    libs << [name: name, dir: dir, pkg: pkg, scope: a.scope]
}

// ---- 2. resources ------------------------------------------------------------------------------
String aapt2 = ['/usr/bin/aapt2', '/usr/local/bin/aapt2'].find { new File(it).canExecute() }
if (!aapt2) throw new IllegalStateException('aapt2 not found: apt-get install aapt')

File platformJar = new File('/usr/share/android-framework-res/framework-res.apk')
if (!platformJar.exists()) throw new IllegalStateException('framework-res.apk not found: apt-get install android-framework-res')

File compiledDir = new File(aaptDir, 'compiled'); compiledDir.mkdirs()
def compileRes = { File resDir, String name ->
    File out = new File(compiledDir, name + '.zip')
    long newest = 0
    resDir.eachFileRecurse { if (it.lastModified() > newest) newest = it.lastModified() }
    if (!out.exists() || out.lastModified() < newest) {
        out.delete()
        run([aapt2, 'compile', '--dir', resDir.path, '-o', out.path])
    }
    out
}
// Overlays: lowest priority first. The flat dependency list is ordered dependents-before-
// dependencies, so reverse it; the app's own res is last (highest priority).
def overlays = []
libs.reverse().each { l ->
    File res = new File(l.dir, 'res')
    if (res.isDirectory() && res.list().length > 0) overlays << compileRes(res, l.name)
}
// -Dres.root=DIR: take AndroidManifest.xml and res/ from DIR instead of src/main (the report uses this)
File resRoot = new File(System.getProperty('res.root') ?: new File(base, 'src/main').path)
File appRes = new File(resRoot, 'res')
File appZip = compileRes(appRes, '_app')

File manifest = new File(resRoot, 'AndroidManifest.xml')
File apk = new File(aaptDir, 'resources.ap_')
File rTxt = new File(aaptDir, 'R.txt')
genDir.deleteDir(); genDir.mkdirs()
def link = [aapt2, 'link', '-I', platformJar.path, '--manifest', manifest.path, '-o', apk.path,
            '--java', genDir.path, '--output-text-symbols', rTxt.path, '--auto-add-overlay',
            '--no-version-vectors', '--min-sdk-version', '24',
            '--extra-packages', project.properties['android.extra.packages']]
File assets = new File(resRoot, 'assets')
if (assets.isDirectory()) link += ['-A', assets.path]
overlays.each { link += ['-R', it.path] }
link += ['-R', appZip.path]
run(link)

// library R classes: symbols from each library's R.txt, ids from the app's R.txt
def appSymbols = [:]   // "type name" -> [javaType, value]
rTxt.eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) appSymbols["${m[0][2]} ${m[0][3]}".toString()] = [m[0][1], m[0][4]]
}
def done = [appPackage] as Set
libs.each { l ->
    File libR = new File(l.dir, 'R.txt')
    if (!l.pkg || done.contains(l.pkg) || !libR.exists() || libR.length() == 0) return
    done << l.pkg
    def byType = new TreeMap<String, List<String>>()
    libR.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (!m) return
        def key = "${m[0][2]} ${m[0][3]}".toString()
        def sym = appSymbols[key]
        // a styleable index of a dropped newer android: attribute (ColorStateListItem_android_lStar)
        // takes the index of the library's own attribute of that name, where it has one
        NEWER_ATTRS.each { n -> if (sym == null && key.endsWith("_android_${n}")) sym = appSymbols[key.replace("_android_${n}", "_${n}")] }
        if (sym == null) { log.debug("no id for ${key} (${l.name})"); return }
        String value = sym[0] == 'int[]' ? "{ ${sym[1].replaceAll(/[{}]/, '').trim()} }" : sym[1]
        byType.computeIfAbsent(m[0][2], { [] }) << "    public static ${sym[0]} ${m[0][3]} = ${value};".toString()
    }
    File out = new File(genDir, l.pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.withWriter { w ->
        w << "package ${l.pkg};\n\n/** Generated from ${l.name}/R.txt with the app's resource ids. */\npublic final class R {\n"
        byType.each { type, fields ->
            w << "  public static final class ${type} {\n    private ${type}() {}\n"
            fields.each { w << it << '\n' }
            w << "  }\n"
        }
        w << "}\n"
    }
}
project.addCompileSourceRoot(genDir.path)

// ---- 3. Robolectric ------------------------------------------------------------------------------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_custom_package'] = appPackage
cfg.withWriter { props.store(it, 'generated by build-support/android-prepare.groovy') }

// ---- 4. the compiled set ---------------------------------------------------------------------------
File srcRoot = new File(base, 'src/main/java')
File setDir = new File(target, 'compiled-src')
if (Files.isSymbolicLink(setDir.toPath())) Files.delete(setDir.toPath()) else setDir.deleteDir()
int setSize = 0
def setLines = System.getProperty('whole.tree') == 'true' ? ['.'] :
        new File(System.getProperty('compiled.set') ?: new File(base, 'build-support/compiled-set.txt').path).readLines()
setLines.each { line ->
    String rel = line.replaceAll(/#.*/, '').trim()
    if (!rel) return
    File src = new File(srcRoot, rel)
    if (!src.exists()) throw new IllegalStateException("compiled-set.txt names ${rel}, which is not in src/main/java")
    def files = src.isDirectory() ? [] : [src]
    if (src.isDirectory()) src.eachFileRecurse { if (it.name ==~ /.*\.(kt|java)/) files << it }
    files.each { File f ->
        File linked = new File(setDir, srcRoot.toPath().relativize(f.toPath()).toString())
        if (linked.exists()) return
        linked.parentFile.mkdirs()
        Files.createSymbolicLink(linked.toPath(), f.toPath())
        setSize++
    }
}

log.info("android-prepare: ${setSize} files in the compiled set,  ${libs.size()} AARs, ${overlays.size()} resource overlays, " +
        "${done.size() - 1} library R classes, ${System.currentTimeMillis() - t0} ms")
