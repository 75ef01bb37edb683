#!/usr/bin/env python3
"""Finds the largest set of project sources that compiles now and writes the rest to left-out.txt.

Usage: build/find-compilable.py [--dry-run]     (BUILD_DIR=... for another output directory than target/)
Runs `mvn clean generate-sources` (AAR classes, R classes), then drops, until nothing changes,
every file whose imports name a class that neither the class path nor a kept source declares,
and every file that kotlinc or javac reports an error in. stubs/ is always compiled.
A file that left-out.txt names after a '!' line stays out whatever happens (a second copy, say).
"""
import os, re, subprocess, sys, zipfile, glob, tempfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
BUILD = os.path.abspath(os.environ.get('BUILD_DIR', os.path.join(ROOT, 'target')))
GEN = os.path.join(BUILD, 'generated-sources/aapt')
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.2.21'


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if os.environ.get('FC_LOG'):  # FC_LOG=file keeps every compiler's output, to see why a file was dropped
        with open(os.environ['FC_LOG'], 'a') as f:
            f.write(r.stdout + r.stderr)
    return r


def sources(base):
    out = []
    for d, _, files in os.walk(base):
        out += [os.path.join(d, f) for f in files if f.endswith(('.java', '.kt'))]
    return sorted(out)


def classpath():
    cpfile = os.path.join(BUILD, 'find-cp.txt')
    r = run(['mvn', '-B', '-q', '-Dbuild.dir=' + BUILD, 'clean', 'generate-sources', 'dependency:build-classpath',
             '-Dmdep.outputFile=' + cpfile, '-Dmdep.includeScope=compile'], cwd=ROOT)
    if r.returncode:
        sys.exit('mvn failed:\n' + r.stdout[-5000:] + r.stderr[-5000:])
    jars = [j for j in open(cpfile).read().strip().split(':') if j]
    return [os.path.join(BUILD, 'classes')] + jars


def class_index(cp):
    names, packages = set(), set()
    for entry in cp:
        if os.path.isdir(entry):
            files = (os.path.relpath(os.path.join(d, f), entry) for d, _, fs in os.walk(entry) for f in fs)
        elif entry.endswith('.jar') and os.path.exists(entry):
            files = zipfile.ZipFile(entry).namelist()
        else:
            continue
        for f in files:
            if f.endswith('.class'):
                n = f[:-6].replace('/', '.').replace('$', '.')
                names.add(n)
                packages.add(n.rsplit('.', 1)[0])
    return names, packages


PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?\s*(?:as\s+\w+)?\s*;?\s*$', re.M)
KT_DECL = re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|inline|value|fun|const|inner|expect|actual|suspend|operator|infix|tailrec|external|lateinit|override)\s+)*'
                     r'(class|interface|object|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(`?\w+`?)', re.M)
JAVA_DECL = re.compile(r'^(?:(?:public|final|abstract|static|strictfp|sealed|non-sealed)\s+)*(?:@interface|class|interface|enum|record)\s+(\w+)', re.M)


def parse(path):
    text = open(path, encoding='utf-8', errors='replace').read()
    m = PKG.search(text)
    pkg = m.group(1) if m else ''
    imports = [(bool(s), n, bool(w)) for s, n, w in IMPORT.findall(text)]
    decl = set()
    if path.endswith('.kt'):
        for _, name in KT_DECL.findall(text):
            decl.add(pkg + '.' + name.strip('`'))
    else:
        decl.add(pkg + '.' + os.path.basename(path)[:-5])
        for name in JAVA_DECL.findall(text):
            decl.add(pkg + '.' + name)
    return pkg, imports, decl


def static_pass(files, info, names, packages):
    keep = set(files)
    while True:
        declared = set()
        for f in keep:
            declared |= info[f][2]
        decl_pkgs = {d.rsplit('.', 1)[0] for d in declared}

        def ok(imp):
            static, n, wild = imp
            if n.startswith(('java.', 'javax.', 'jdk.')):
                return True  # the JDK; javac judges
            if wild:
                return n in packages or n in decl_pkgs or n in names or n in declared
            parts = n.split('.')
            for i in range(len(parts), 0, -1):
                p = '.'.join(parts[:i])
                if p in names or p in declared:
                    return True
            parent = '.'.join(parts[:-1])
            # a Kotlin top-level function or property of a library package
            return parent in packages and not parent.startswith(('com.dormelin', 'com.fenrofen', 'com.elvifen'))

        drop = {f for f in keep if f.startswith(SRC) and not all(ok(i) for i in info[f][1])}
        if not drop:
            return keep
        keep -= drop


ERR_KT = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.kt):\d+:\d+:? (?:error|e):')
ERR_JAVA = re.compile(r'^([^:\s]+\.java):\d+: error:')


def kotlinc(kt, java, cp, out):
    jars = [f'{M2}/org/jetbrains/kotlin/kotlin-compiler-embeddable/{KOTLIN}/kotlin-compiler-embeddable-{KOTLIN}.jar',
            f'{M2}/org/jetbrains/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar',
            f'{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{KOTLIN}/kotlin-script-runtime-{KOTLIN}.jar',
            f'{M2}/org/jetbrains/kotlin/kotlin-daemon-embeddable/{KOTLIN}/kotlin-daemon-embeddable-{KOTLIN}.jar']
    jars += glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar')
    jars += glob.glob(f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar')
    jars += glob.glob(f'{M2}/org/jetbrains/annotations/13.0/annotations-13.0.jar')
    args = os.path.join(out, 'kt-args.txt')
    with open(args, 'w') as f:
        f.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                           '-Xnullability-annotations=@android.annotation:warn',
                           '-cp', ':'.join(cp), '-d', os.path.join(out, 'kt')] + kt + java + [GEN]))
    r = run(['java', '-Xmx4g', '-cp', ':'.join(jars), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args], cwd=ROOT)
    bad = {os.path.join(ROOT, m.group(1)) for m in map(ERR_KT.match, (r.stdout + r.stderr).splitlines()) if m}
    if r.returncode and not bad:
        sys.exit('kotlinc failed without file errors:\n' + (r.stdout + r.stderr)[-5000:])
    return bad


def javac(java, cp, out):
    args = os.path.join(out, 'javac-args.txt')
    gen = sources(GEN)
    with open(args, 'w') as f:
        f.write('\n'.join(['-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-implicit:none', '-encoding', 'UTF-8',
                           '-cp', ':'.join([os.path.join(out, 'kt')] + cp), '-d', os.path.join(out, 'java')]
                          + java + gen))
    r = run(['javac', '-J-Xmx4g', '@' + args], cwd=ROOT)
    bad = {os.path.join(ROOT, m.group(1)) for m in map(ERR_JAVA.match, (r.stdout + r.stderr).splitlines()) if m}
    if r.returncode and not bad:
        sys.exit('javac failed without file errors:\n' + (r.stdout + r.stderr)[-5000:])
    return bad


def main():
    dry = '--dry-run' in sys.argv
    pinned = set()
    lo = os.path.join(ROOT, 'left-out.txt')
    if os.path.exists(lo):
        bang = False
        for line in open(lo):
            line = line.strip()
            if line.startswith('!'):
                bang = True
            elif bang and line and not line.startswith('#'):
                pinned.add(os.path.join(ROOT, line))
    cp = classpath()
    names, packages = class_index(cp)
    names |= {os.path.relpath(f, GEN)[:-5].replace('/', '.') for f in sources(GEN)}  # R classes made by aapt
    files = [f for f in sources(SRC) if f not in pinned] + sources(STUBS)
    info = {f: parse(f) for f in files}
    keep = static_pass(files, info, names, packages)
    print(f'static pass: {len(keep)} of {len(files)}', flush=True)
    with tempfile.TemporaryDirectory() as out:
        while True:
            kt = sorted(f for f in keep if f.endswith('.kt'))
            java = sorted(f for f in keep if f.endswith('.java'))
            bad = kotlinc(kt, java, cp, out) if kt else set()
            if bad:
                keep -= bad
                print(f'kotlinc: -{len(bad)} -> {len(keep)}', flush=True)
                keep = static_pass(sorted(keep), info, names, packages)
                continue
            bad = javac(java, cp, out)
            if not bad:
                break
            keep -= bad
            print(f'javac: -{len(bad)} -> {len(keep)}', flush=True)
            keep = static_pass(sorted(keep), info, names, packages)
    stubs_bad = [f for f in sources(STUBS) if f not in keep]
    if stubs_bad:
        print('stubs that do not compile:\n  ' + '\n  '.join(stubs_bad))
    left = sorted(os.path.relpath(f, ROOT) for f in sources(SRC) if f not in keep and f not in pinned)
    print(f'compiles: {len(keep)}; left out: {len(left)} (+{len(pinned)} pinned)')
    if not dry:
        tail = []
        if os.path.exists(lo):
            lines = open(lo).read().splitlines()
            if any(l.startswith('!') for l in lines):
                tail = lines[next(i for i, l in enumerate(lines) if l.startswith('!')):]
        with open(lo, 'w') as f:
            f.write('\n'.join(left + tail) + '\n')


if __name__ == '__main__':
    main()
