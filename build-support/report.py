#!/usr/bin/env python3
"""Reads a whole-tree build log and writes errors.txt, files.tsv and parts.tsv beside it."""
import collections, os, re, sys

out, parts_file = sys.argv[1], sys.argv[2]
line_re = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(\S+?\.(?:kt|java)):\[?(\d+)[,:](\d+)\]?:? (.*)$')
errors = []
seen = set()   # maven prints each error twice: as it happens and in the failure summary
for line in open(os.path.join(out, 'build.log'), errors='replace'):
    m = line_re.match(line.rstrip('\n'))
    if not m:
        continue
    if m.groups() in seen:
        continue
    seen.add(m.groups())
    path = re.sub(r'^.*?/(compiled-src|src/main/java)/', '', m.group(1))
    errors.append((path, int(m.group(2)), m.group(4)))
prefixes = []
if os.path.exists(parts_file):
    for row in open(parts_file):
        if row.startswith('#') or not row.strip():
            continue
        prefix, part = row.rstrip('\n').split('\t')[:2]
        prefixes.append((prefix, part))
prefixes.sort(key=lambda p: -len(p[0]))
def part_of(path):
    if path.endswith('LibraryCopies.kt'):   # library-copy members of merged classes (README): stay out
        return 'library-copies'
    return next((part for prefix, part in prefixes if path.startswith(prefix)), 'core')
per_file = collections.Counter(p for p, _, _ in errors)
per_part = collections.Counter()
for path, n in per_file.items():
    per_part[part_of(path)] += n
with open(os.path.join(out, 'errors.txt'), 'w') as f:
    for path, line, msg in sorted(errors):
        f.write(f'{part_of(path)}\t{path}:{line}\t{msg}\n')
with open(os.path.join(out, 'files.tsv'), 'w') as f:
    for path, n in per_file.most_common():
        f.write(f'{n}\t{part_of(path)}\t{path}\n')
with open(os.path.join(out, 'parts.tsv'), 'w') as f:
    for part in sorted(set(p for _, p in prefixes) | set(per_part)):
        f.write(f'{part}\t{per_part[part]}\n')
    f.write(f'total\t{len(errors)}\n')
print(open(os.path.join(out, 'parts.tsv')).read(), end='')
