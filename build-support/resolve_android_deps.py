#!/usr/bin/env python3
"""Flatten the dependency closure of Android (AAR-publishing) libraries for Maven.

Gradle-published POMs (androidx.*, com.google.dagger hilt) are unusable by Maven's
own resolver: wrong/missing <type> (aar vs jar), exact ranges like [1.7.5] that
conflict, and KMP "root" artifacts (ui, runtime, ...) whose jar is only metadata
while the real code is in <name>-android.  This script computes the closure with
Gradle semantics (highest version wins), drops KMP roots, takes the real type from
<packaging>, and prints <dependency> entries for pom.xml: androidx/dagger entries
flat (exclusions *), other groups (kotlin stdlib, coroutines, guava...) as plain
transitive Maven deps at the highest version seen.

usage: resolve_android_deps.py roots.txt [pom.xml]
  without pom.xml: prints all entries; with it: rewrites the flat (androidx/dagger) block between
  "<!-- BEGIN generated" and "<!-- END generated" in place and lists the plain libraries the
  closure asks for on stderr (keep those, at least at those versions, in the pom by hand).
roots.txt lines:  main|test  group:artifact:version
                  pin        group-glob:artifact-glob  version   (forces a version, first match wins)
POMs are fetched with mvn (dependency:resolve of type pom) into ~/.m2.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
FLAT = re.compile(r'^(androidx\.|com\.google\.dagger$|com\.google\.android\.|com\.google\.firebase|com\.airbnb\.android|com\.github\.bumptech|com\.google\.accompanist|com\.google\.mlkit)')

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else: out.append((0, 0, p))   # qualifiers sort below numbers
    return out

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    need = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not need: return
    d = tempfile.mkdtemp(prefix='pomfetch')
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in need)
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>x</groupId><artifactId>x</artifactId><version>1</version><packaging>pom</packaging>'
        f'<dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-q', '-B', 'dependency:resolve'], cwd=d, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for x in need:
        if not os.path.exists(pom_path(*x)):
            print(f'<!-- WARNING: POM not served: {":".join(x)} -->', file=sys.stderr)

PINS = []
def pinned(g, a):
    for rx, v in PINS:
        if rx.match(f'{g}:{a}'): return v
    return None

_cache = {}
def read_pom(g, a, v):
    k = (g, a, v)
    if k in _cache: return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _cache[k] = None; return None
    r = ET.parse(p).getroot()
    pk = (r.findtext(NS + 'packaging') or 'jar').strip()
    managed = {}
    for dep in r.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        managed[(dep.findtext(NS + 'groupId').strip(), dep.findtext(NS + 'artifactId').strip())] = (dep.findtext(NS + 'version') or '').strip()
    deps = []
    for dep in r.findall(f'{NS}dependencies/{NS}dependency'):
        sc = (dep.findtext(NS + 'scope') or 'compile').strip()
        if sc in ('test', 'provided', 'system') or (dep.findtext(NS + 'optional') or '').strip() == 'true':
            continue
        dg0, da0 = dep.findtext(NS + 'groupId').strip(), dep.findtext(NS + 'artifactId').strip()
        dv = (dep.findtext(NS + 'version') or managed.get((dg0, da0)) or '').strip().replace('${project.version}', v)
        if not dv and not FLAT.match(dg0):
            continue   # e.g. kotlin-stdlib managed by a Kotlin BOM: the project pins its own Kotlin
        dv = dv.strip('[]()').split(',')[0]
        if not dv or '$' in dv:
            print(f'<!-- WARNING: {g}:{a}:{v} dep without usable version: {dep.findtext(NS+"artifactId")} -->', file=sys.stderr)
            continue
        deps.append((dep.findtext(NS + 'groupId').strip(), dep.findtext(NS + 'artifactId').strip(), dv))
    _cache[k] = (pk, deps)
    return _cache[k]

def main():
    roots = []
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line: continue
        sc, gav = line.split()[:2]
        if sc == 'pin':          # pin <glob g:a> <version>: forced, first matching pin wins
            PINS.append((re.compile(gav.replace('.', r'\.').replace('*', '.*') + '$'), line.split()[2])); continue
        g, a, v = gav.split(':')
        roots.append((sc, g, a, v))
    sel = {}          # (g,a) -> version (max seen, unless pinned)
    for _, g, a, v in roots:
        v = pinned(g, a) or v
        if (g, a) not in sel or vkey(v) > vkey(sel[(g, a)]): sel[(g, a)] = v
    while True:
        # closure with current selection
        scope = {}; order = []
        frontier = [((g, a), sc) for sc, g, a, v in roots]
        seen_edges = set()
        changed = False
        while frontier:
            fetch({(g, a, sel[(g, a)]) for (g, a), _ in frontier if FLAT.match(g)})
            nxt = []
            for (g, a), sc in frontier:
                prev = scope.get((g, a))
                if prev == 'main' or prev == sc: continue
                scope[(g, a)] = 'main' if sc == 'main' or prev == 'main' else 'test'
                if prev is None: order.append((g, a))
                if not FLAT.match(g): continue      # plain Maven lib: Maven resolves its tree
                info = read_pom(g, a, sel[(g, a)])
                if info is None: continue
                for dg, da, dv in info[1]:
                    dv = pinned(dg, da) or dv
                    if (dg, da) not in sel or vkey(dv) > vkey(sel[(dg, da)]):
                        if (dg, da) in sel: changed = True
                        sel[(dg, da)] = dv
                    nxt.append(((dg, da), scope[(g, a)]))
            frontier = nxt
        if not changed: break
    present = set(order)
    out = []
    for g, a in order:
        if FLAT.match(g) and ((g, a + '-jvm') in present or (g, a + '-android') in present):
            out.append(f'    <!-- {g}:{a} dropped: its -jvm/-android variant is in the closure -->'); continue
        v = sel[(g, a)]; sc = scope[(g, a)]
        info = read_pom(g, a, v) if FLAT.match(g) else None
        if FLAT.match(g):
            if info is None:
                out.append(f'    <!-- MISSING (not served?): {g}:{a}:{v} -->'); continue
            pk, deps = info
            # KMP root: depends on its own -android/-jvm variant -> the jar is metadata only
            if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
                out.append(f'    <!-- {g}:{a}:{v} is a KMP root; using its -android/-jvm variant -->'); continue
            typ = 'aar' if pk == 'aar' else 'jar'
            excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        else:
            typ, excl = 'jar', ''
        scope_xml = '' if sc == 'main' else '<scope>test</scope>'
        type_xml = '' if typ == 'jar' else f'<type>{typ}</type>'
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{type_xml}{scope_xml}{excl}</dependency>')
    if len(sys.argv) > 2:
        pom = open(sys.argv[2]).read()
        b = pom.index('<!-- BEGIN generated'); b = pom.index('\n', b) + 1
        e = pom.rindex('\n', 0, pom.index('<!-- END generated')) + 1
        flat = [l for l in out if '<exclusions>' in l or 'KMP root' in l or 'dropped' in l or 'MISSING' in l]
        open(sys.argv[2], 'w').write(pom[:b] + '\n'.join(flat) + '\n' + pom[e:])
        for l in out:
            if l not in flat: print('plain dependency asked for:', re.sub(r'</?(groupId|artifactId|version|scope|dependency)>', ' ', l).strip(), file=sys.stderr)
    else:
        print('\n'.join(out))

main()
