# Applies build/di_repoint.tsv (see its header) to a source root: python3 build/di_repoint.py src/main/java
import collections, os, re, sys

root = sys.argv[1]
here = os.path.dirname(os.path.abspath(__file__))
rows = [l.rstrip('\n').split('\t') for l in open(os.path.join(here, 'di_repoint.tsv'))
        if l.strip() and not l.startswith('#')][1:]


def replace(s, old, new, count):
    if re.fullmatch(r'[\w.]+', old):
        return re.sub(r'(?<![\w.])' + re.escape(old) + r'(?!\w)', new, s, count=count)
    return s.replace(old, new, 1 if count else -1)


by_file = collections.defaultdict(list)
for r in rows:
    by_file[r[0]].append(r)
for f, rs in by_file.items():
    path = os.path.join(root, f)
    lines = open(path).read().split('\n')
    adds = []
    for _, ln, old, new in rs:
        if old in ('OK', 'NO COMPONENT'):
            continue
        if ln == '*':
            new = new.split('   (')[0]
            if old == 'k.p.a.b.a.a':
                new, adds = 'AppComponent', adds + ['import com.jess.arms.di.component.AppComponent']
            text = '\n'.join(lines)
            for o, n in zip(old.split('; '), new.split('; ')):
                text = text.replace(o + ';', n + ';') if o.startswith('import') else replace(text, o, n, 0)
            lines = text.split('\n')
        elif ln == '0':
            adds.append(new)
        elif new == 'DROP':
            lines[int(ln) - 1] = ''
        else:
            lines[int(ln) - 1] = replace(lines[int(ln) - 1], old, new, 1)
    semi = '' if f.endswith('.kt') else ';'
    text = '\n'.join(lines)
    adds = [a for a in dict.fromkeys(adds) if not re.search('^' + re.escape(a) + r';?$', text, re.M)]
    for i, l in enumerate(lines):
        if l.startswith('package '):
            lines[i] = l + ''.join('\n' + a + semi for a in adds)
            break
    open(path, 'w').write('\n'.join(lines))
