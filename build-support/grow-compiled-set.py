#!/usr/bin/env python3
"""Grows build-support/compiled-set.txt: starts from the listed entries plus every source file with
no error in the whole-tree report (target-report/errors.txt, see whole-tree-report), compiles them
together in target-grow/ (under the whole-tree lock), drops the files with errors and repeats until
the build is green; then writes the result to compiled-set.txt. Check with `mvn -B -ntp test` after.
Files that only fail in kotlinc's backend (no file named in the error) must be taken out by hand."""
import os, re, shutil, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ROOT = os.path.join(BASE, 'src/main/java')
SET = os.path.join(BASE, 'build-support/compiled-set.txt')
KEEP_OUT = {'app/di2/ServiceFactory.kt', 'velvevio/IntStateFlowImpl.kt'}   # see README
errors = os.path.join(BASE, 'target-report/errors.txt')
erroneous = {l.split('\t')[1].rsplit(':', 1)[0] for l in open(errors)} if os.path.exists(errors) else None
listed = [l.strip() for l in open(SET) if l.strip() and not l.startswith('#')]
cands = set(listed)
if erroneous is not None:
    for d, _, fs in os.walk(ROOT):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), ROOT)
            if f.endswith(('.kt', '.java')) and rel not in erroneous and rel not in KEEP_OUT:
                cands.add(rel)
line_re = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(\S+?\.(?:kt|java)):\[?(\d+)[,:](\d+)\]?:? (.*)$')
trial = os.path.join(BASE, 'target-grow/set.txt')
os.makedirs(os.path.dirname(trial), exist_ok=True)
for it in range(30):
    cands = {c for c in cands if os.path.exists(os.path.join(ROOT, c))}
    open(trial, 'w').write('\n'.join(sorted(cands)) + '\n')
    # classes of earlier rounds (and grows) would let files that need dropped ones compile
    shutil.rmtree(os.path.join(BASE, 'target-grow/classes'), ignore_errors=True)
    log = os.path.join(BASE, 'target-grow/build.log')
    with open(log, 'w') as out:
        rc = subprocess.run(['flock', '/tmp/system2-whole-tree.lock', 'mvn', '-B', '-ntp', f'-Dcompiled.set={trial}',
                             f'-Dbuild.dir={BASE}/target-grow', 'compile'], cwd=BASE, stdout=out, stderr=subprocess.STDOUT).returncode
    shutil.copy(log, os.path.join(BASE, f'target-grow/build-{it}.log'))   # the round where kotlinc passes shows javac's errors
    bad = set()
    for line in open(log, errors='replace'):
        m = line_re.match(line.rstrip('\n'))
        if m:
            bad.add(re.sub(r'^.*?/(compiled-src|src/main/java)/', '', m.group(1)))
    print(f'round {it}: {len(cands)} entries, {len(bad)} files with errors', flush=True)
    if rc == 0:
        break
    if not bad:
        sys.exit(f'the build failed without naming a file: see {log}')
    cands = {c for c in cands if c not in bad and not any(b.startswith(c.rstrip('/') + '/') for b in bad)}
header = '# The source files and folders (under src/main/java) that the build compiles; see README.\n'
open(SET, 'w').write(header + '\n'.join(sorted(cands)) + '\n')
